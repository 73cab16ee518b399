/*
 * Drives the plug-in through scripted server actions, one job per test, and checks the printed
 * output, the saved profile text, the written config file and the logged warnings. Each test
 * starts the server and plays actions such as join, kill, click, sign or use. Some tests stop the
 * server, or stop and restart it, to see what reaches disk.
 */
package xyz.elnedor.ukitpvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

/**
 * One test a job of the plug-in, played on the stand-in server.
 */
public class JobsTest extends ServerTest {

    @Test
    public void enableWritesTheConfigAndTakesUpOnlinePlayersDisableSavesThem() throws Exception {
        start("join Steve");
        assertTrue(Files.exists(dataFolder().resolve("config.yml")));
        play("kill Steve");
        // The profile is read after stop, once onDisable has run.
        stop();
        assertTrue(profile("Steve").contains("Deaths: 1"));
    }

    @Test
    public void commandShowsThePlugin() throws Exception {
        start();
        String out = play("/ukitpvp");
        assertTrue(out.contains("Description: §fUltimate KitPvP Gamemode"));
        assertTrue(out.contains("Version: §f1.0"));
    }

    @Test
    public void reloadRereadsSettingsMessagesKitsAndBorder() throws Exception {
        start();
        play(MENU);
        // Each pair is a text in config.yml and its replacement. Border colour 7 becomes 3,
        // Warrior becomes Knight, and the reload message changes; "&a" in the file shows as "§a"
        // in game, as the asserts below read.
        config("BorderColor: 7", "BorderColor: 3", "&aWarrior", "&aKnight", "&aThe config has been reloaded.", "&aReloaded!");
        assertTrue(play("/ukitpvp reload").contains("§aReloaded!"));
        // The menu is opened again after the reload, so slot 0's pane and slot 1's name show the
        // new values without a restart.
        String menu = play("rightclick Steve");
        assertTrue(menu.contains("  0: STAINED_GLASS_PANE x1 data 3 named '§0'\n  1: DIAMOND_SWORD x1 named '§aKnight'\n"));
    }

    @Test
    public void kitSignIsRestyled() throws Exception {
        start();
        // The sign's four lines are split at '|'. They come back restyled: the empty third line
        // stays empty, and the empty fourth line is filled with "Right click".
        String out = play("join Steve", "op Steve", "sign Steve [uKitPvP]|kits||");
        assertTrue(out.contains("The sign reads §8[§5§luKitPvP§8] | §d§lKits |  | §d§oRight click\n"));
    }

    @Test
    public void kitSignOpensTheMenu() throws Exception {
        start();
        // The menu has nine slots, with data-7 panes at the even slots and the four kits at slots
        // 1, 3, 5 and 7, holding amounts 1 to 4.
        assertTrue(play(MENU).contains("Steve opens '§5§lKits'\n"
                + "  0: STAINED_GLASS_PANE x1 data 7 named '§0'\n"
                + "  1: DIAMOND_SWORD x1 named '§aWarrior'\n"
                + "  2: STAINED_GLASS_PANE x1 data 7 named '§0'\n"
                + "  3: BOW x2 named '§bArcher'\n"
                + "  4: STAINED_GLASS_PANE x1 data 7 named '§0'\n"
                + "  5: GOLDEN_APPLE x3 named '§cHealer'\n"
                + "  6: STAINED_GLASS_PANE x1 data 7 named '§0'\n"
                + "  7: FEATHER x4 named '§eRunner'\n"
                + "  8: STAINED_GLASS_PANE x1 data 7 named '§0'\n"));
    }

    @Test
    public void clickOnAKitGivesItInPlaceOfTheLastOne() throws Exception {
        start();
        play(MENU);
        // Runner at slot 7 is taken first, so an inventory holding only Warrior's sword,
        // chestplate and soup shows that the earlier kit was removed.
        play("click Steve 7");
        String out = play("click Steve 1", "look Steve");
        assertTrue(out.startsWith("[to Steve] §8[§5uKitPvP§8] §7You were given the §aWarrior §7kit.\nThe click was cancelled\n"));
        assertTrue(out.endsWith("effects [], 'Inventory'\n  0: DIAMOND_SWORD x1\n  1: IRON_CHESTPLATE x1\n  2: MUSHROOM_SOUP x1\n"));
        // A click on a border pane is cancelled and sends no message.
        assertEquals("The click was cancelled\n", play("click Steve 0"));
    }

    @Test
    public void soupHealsUpToTwentyAndIsUsedUp() throws Exception {
        start();
        play(MENU);
        // Slot 2 holds the soup, as the listing in the test above shows. After 5 damage and one
        // use, health reads 20.0 and the listing ends at slot 1.
        String out = play("click Steve 1", "damage Steve 5", "hold Steve 2", "use Steve", "look Steve");
        assertTrue(out.contains("health 20.0"));
        assertTrue(out.endsWith("  1: IRON_CHESTPLATE x1\n"));
    }

    @Test
    public void hungerIsCancelled() throws Exception {
        start("join Steve");
        assertTrue(play("hunger Steve").contains("The food level change was cancelled"));
    }

    @Test
    public void deathCountsAndNamesTheKiller() throws Exception {
        start();
        // "kill Alex Steve" means Alex dies and Steve gets the kill, as the death message and both
        // profiles read.
        String out = play("join Steve", "join Alex", "kill Alex Steve", "quit Steve", "quit Alex");
        assertTrue(out.contains("Death message: §8[§5uKitPvP§8] §dSteve §7killed §dAlex\n"));
        assertTrue(profile("Steve").contains("Kills: 1\n  Deaths: 0"));
        assertTrue(profile("Alex").contains("Kills: 0\n  Deaths: 1"));
    }

    @Test
    public void profilesSurviveQuitRejoinAndRestart() throws Exception {
        start();
        // Two deaths are counted across a quit and rejoin, then a third after a stop and start, so
        // the counts come back from disk.
        play("join Steve", "kill Steve", "quit Steve", "join Steve", "kill Steve", "quit Steve");
        assertTrue(profile("Steve").contains("Deaths: 2"));
        stop();
        start();
        play("join Steve", "kill Steve", "quit Steve");
        assertTrue(profile("Steve").contains("Deaths: 3"));
    }

    @Test
    public void kitLoadingShowsAPotatoForNoDisplayItemAndGivesNothingForABadItem() throws Exception {
        // Set before start so the broken entries are loaded at enable. The 'foo:STONE' display
        // item falls back to a potato, and 'foo:IRON_CHESTPLATE' is left out of the kit, each with
        // a warning.
        config("DisplayItem: 'item:DIAMOND_SWORD'", "DisplayItem: 'foo:STONE'", "- 'item:IRON_CHESTPLATE'", "- 'foo:IRON_CHESTPLATE'");
        start();
        assertTrue(play(MENU).contains("  1: POTATO_ITEM x1 named '§aWarrior'\n"));
        assertTrue(play("click Steve 1", "look Steve").endsWith("'Inventory'\n  0: DIAMOND_SWORD x1\n  1: MUSHROOM_SOUP x1\n"));
        assertTrue(warnings.contains("Failed to load display item for kit '1'."));
        assertTrue(warnings.contains("Failed to create item from item string 'foo:IRON_CHESTPLATE"));
    }
}
