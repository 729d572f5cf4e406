/*
 * Drives the stub Server with scripted command and click lines and checks the text it prints. Each
 * run builds a fresh Server that writes into one shared byte buffer, enables the plug-in, feeds in
 * the lines and returns everything printed. After every line the server prints the open menu with
 * its filled slots and the player's flight, food and health state, so each assertion matches a
 * message followed by those dumps, in order. The constants hold the expected dumps for the two
 * menus and for the untouched player.
 */
package me.nortarex.flygui;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.MatcherAssert.assertThat;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.nortarex.flygui.main.Main;
import org.bukkit.Server;
import org.junit.Test;

public class FlyGUITest {

    private static final String FLY_MENU = "Menu: §7FlugModus (18 slots)\n  4: SIGN §fOptionen\n"
            + "  12: EMERALD_BLOCK §aAktivieren\n  14: REDSTONE_BLOCK §cDeaktivieren\n";
    private static final String OPTIONS_MENU = "Menu: §7FlugModus ->§f Optionen (9 slots)\n"
            + "  2: FEATHER §6Hunger stillen\n  6: MAGMA_CREAM §6Herzen regenerieren\n";
    private static final String JOINED = "Player: allow-flight false, flying false, food level 10, health 10.0\n";

    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Server server;

    /**
     * Resetting the buffer first makes the returned text cover only this run. The server is kept
     * in a field so that a test can call disable on it afterwards. The permission string becomes
     * the player's only permission, so passing "" leaves the player without "flygui.use".
     */
    private String run(String permission, String... lines) throws Exception {
        output.reset();
        server = new Server(new PrintStream(output, true, "UTF-8"), permission);
        server.enable();
        for (String line : lines) {
            server.handle(line);
        }
        return output.toString("UTF-8");
    }

    @Test
    public void enableAndDisableAreAnnounced() throws Exception {
        run("");
        server.disable();
        assertThat(output.toString("UTF-8"), containsString("[Console] §8[FlyGUI]§a FlyGUI wurde aktiviert!\n"
                + "[Console] §8[FlyGUI]§c FlyGUI wurde deaktiviert!\n"));
    }

    @Test
    public void flyOpensTheFlyMenu() throws Exception {
        assertThat(run("flygui.use", "/fly"), containsString(FLY_MENU + JOINED));
    }

    @Test
    public void commandsAreRefusedWithoutPermissionAndAtTheConsole() throws Exception {
        String refused = "[Player] §cKeine Rechte!\nMenu: none\n" + JOINED;
        String console = "[Console] Du musst ein Spieler sein!\nMenu: none\n" + JOINED;
        // A leading slash makes the player the sender, and a bare label makes the console the
        // sender. Each of the four lines therefore prints a refusal, then "Menu: none" and the
        // unchanged player state.
        assertThat(run("", "/fly", "/options", "fly", "options"), containsString(refused + refused + console + console));
    }

    @Test
    public void emeraldAndRedstoneSwitchFlight() throws Exception {
        // Clicking slot 12 closes the menu and sets both flight flags to true. The second "/fly"
        // reopens the menu, and clicking slot 14 closes it again and brings the state back to the
        // JOINED values.
        String out = run("flygui.use", "/fly", "click 12", "/fly", "click 14");
        assertThat(out, containsString("[Player] §7Der Flugmodus wurde §aaktiviert§7!\nMenu: none\n"
                + "Player: allow-flight true, flying true, food level 10, health 10.0\n" + FLY_MENU));
        assertThat(out, containsString("[Player] §7Der Flugmodus wurde §cdeaktiviert§7!\nMenu: none\n" + JOINED));
    }

    @Test
    public void signOpensTheOptions() throws Exception {
        assertThat(run("flygui.use", "/fly", "click 4"),
                containsString("[Player] §7Du hast die §aOptionen §7geöffnet\n" + OPTIONS_MENU));
    }

    @Test
    public void optionsCommandOpensTheOptions() throws Exception {
        assertThat(run("flygui.use", "/options"), containsString(OPTIONS_MENU + JOINED));
    }

    @Test
    public void featherFeedsAndMagmaCreamHeals() throws Exception {
        // The feather raises food from 10 to 20 and the magma cream raises health from 10.0 to
        // 20.0, and the options menu stays open after both clicks.
        String out = run("flygui.use", "/options", "click 2", "click 6");
        assertThat(out, containsString("[Player] §7Dein Hunger wurde §agestillt\n" + OPTIONS_MENU
                + "Player: allow-flight false, flying false, food level 20, health 10.0\n"));
        assertThat(out, containsString("[Player] §7Dein Leben wurde §ageheilt\n" + OPTIONS_MENU
                + "Player: allow-flight false, flying false, food level 20, health 20.0\n"));
    }

    @Test
    public void clicksInEitherMenuKeepItsItems() throws Exception {
        for (int slot : new int[] {4, 12, 14}) {
            // Server clears a clicked slot unless the click event is cancelled, so an item that is
            // still there shows the click was cancelled.
            run("flygui.use", "/fly", "click " + slot);
            assertNotNull(((Main) Main.main).flyMenu.getItem(slot));
        }
        for (int slot : new int[] {2, 6}) {
            run("flygui.use", "/options", "click " + slot);
            assertNotNull(((Main) Main.main).options.getItem(slot));
        }
        // Slot 0 is empty in both menus. Any exception there would be printed with its class name,
        // either by handle's catch or by PluginManager's "Could not pass" message, and that name
        // contains "Exception".
        assertThat(run("flygui.use", "/fly", "click 0", "/options", "click 0"), not(containsString("Exception")));
    }
}
