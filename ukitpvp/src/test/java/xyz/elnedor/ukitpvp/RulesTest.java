/*
 * Checks how uKitPvP reads its config and handles game events by booting it on the console server,
 * editing config.yml before start or before "/ukitpvp reload", and matching the printed console
 * text. Each config pair is a plain text replacement in the bundled file, so a search text that no
 * longer matches leaves the setting unchanged without failing.
 */
package xyz.elnedor.ukitpvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules and branches the jobs rest on.
 */
public class RulesTest extends ServerTest {

    @Test
    public void itemStringsOnANewerServer() throws Exception {
        // The boots entry has only two colour numbers and the NOPE potion entry is unusable, so
        // the expected inventory has neither; the potion's amount of 99 shows up as 64.
        config("- 'item:IRON_CHESTPLATE'", "- 'item:ARROW/32'\n      - 'leather:LEATHER_HELMET/1/2/3'\n      - 'leather:LEATHER_BOOTS/1/2'\n"
                + "      - 'potion:POTION/SPEED/true/false/99/false'\n      - 'potion:POTION/NOPE/false/false/1/false'");
        start();
        play(MENU);
        assertTrue(play("click Steve 1", "look Steve").endsWith("'Inventory'\n  0: DIAMOND_SWORD x1\n  1: ARROW x32\n  2: LEATHER_HELMET x1 colour 1,2,3\n"
                + "  3: POTION x64 potion SPEED extended\n  4: MUSHROOM_SOUP x1\n"));
    }

    @Test
    public void onA18ServerPotionsAreSplashPotionsAndSoupIsTheItemInHand() throws Exception {
        // ServerTest's reset clears this property after every test, so only this test runs as an
        // older server.
        System.setProperty("bukkit.version", "1.8.8-R0.1-SNAPSHOT");
        start();
        play(MENU);
        // Damage 10 leaves 10 health and the soup in slot 2 heals it to 18, after which the soup
        // is gone from the inventory listing.
        String out = play("click Steve 5", "damage Steve 10", "hold Steve 2", "use Steve", "look Steve");
        assertTrue(out.contains("health 18.0"));
        assertTrue(out.endsWith("'Inventory'\n  0: IRON_SWORD x1\n  1: POTION x2 data 16384 potion INSTANT_HEAL upgraded\n"));
    }

    @Test
    public void kitEffectsBecomeTicksAndAmplifiersAndBadOnesAreSkipped() throws Exception {
        config("- 'SPEED/60/2'", "- 'SPEED/60/2'\n      - 'JUMP/5'\n      - 'NOPE/5/1'");
        start();
        play(MENU);
        // 60 seconds at 20 ticks per second gives 1200 ticks, and level 2 becomes amplifier 1.
        assertTrue(play("click Steve 7", "look Steve").contains("effects [SPEED for 1200 ticks, amplifier 1], "));
    }

    @Test
    public void kitMenuForOneToThreeKits() throws Exception {
        String[] kits = {"DIAMOND_SWORD x1 named '§aWarrior'", "BOW x2 named '§bArcher'", "GOLDEN_APPLE x3 named '§cHealer'"};
        // Kit slots for one, two and three kits, centred in a nine-slot row.
        int[][] slots = {{4}, {3, 5}, {2, 4, 6}};
        start();
        play("join Steve", "op Steve", "sign Steve [uKitPvP]|kits||");
        for (int amount = 1; amount <= 3; amount++) {
            // Each pass replaces the previous pass's value, starting from the bundled 4, so the
            // amount steps through 1, 2 and 3.
            config("Amount: " + (amount == 1 ? 4 : amount - 1), "Amount: " + amount);
            play("/ukitpvp reload");
            String menu = play("rightclick Steve");
            // Every slot without a kit holds a pane, so one kit leaves 8 panes; split yields one
            // more piece than matches.
            assertEquals(9 - amount, menu.split("STAINED_GLASS_PANE").length - 1);
            for (int kit = 0; kit < amount; kit++) {
                assertTrue(menu.contains("  " + slots[amount - 1][kit] + ": " + kits[kit] + "\n"));
                assertTrue(play("click Steve " + slots[amount - 1][kit]).contains("given the " + kits[kit].split("'")[1] + " "));
            }
        }
    }

    @Test
    public void configClampsSoupHealBorderColorAndKitAmount() throws Exception {
        // Out-of-range values are clamped: heal 0 still raises 15 health to 16, border colour 99
        // gives pane data 15, and amount 9 still shows the Runner kit.
        config("SoupHealAmount: 8", "SoupHealAmount: 0", "BorderColor: 7", "BorderColor: 99", "Amount: 4", "Amount: 9");
        start();
        String menu = play(MENU);
        assertTrue(menu.contains("  0: STAINED_GLASS_PANE x1 data 15 "));
        assertTrue(menu.contains("  7: FEATHER x4 named '§eRunner'\n"));
        assertTrue(play("click Steve 1", "damage Steve 5", "hold Steve 2", "use Steve", "look Steve").contains("health 16.0"));
    }

    @Test
    public void refusalsOfReloadAndSigns() throws Exception {
        start("join Steve");
        config("You do not have permission to do that.", "Nope.");
        // The config is edited after start without a reload, so the edited refusal text never
        // appears.
        String out = play("Steve /ukitpvp reload", "Steve /ukitpvp reload", "sign Steve [uKitPvP]|kits||", "op Steve", "sign Steve [uKitPvP]|shop||");
        assertFalse(out.contains("Nope."));
        assertTrue(out.startsWith("[to Steve] §8[§5uKitPvP§8] §cYou do not have permission to do that.\n"));
        assertTrue(out.contains("[to Steve] §8[§5uKitPvP§8] §cYou do not have permission to make this sign.\nThe sign was cancelled\n"));
        assertTrue(out.endsWith("\nThe sign was cancelled\n"));
    }

    @Test
    public void clicksOutsideTheKitMenuAreLeftAlone() throws Exception {
        start();
        play(MENU);
        // Once the title no longer matches, the click on the open menu is not handled.
        config("InventoryName: '&5&lKits'", "InventoryName: 'Shop'");
        play("/ukitpvp reload");
        assertEquals("The click went through\n", play("click Steve 1"));
    }

    @Test
    public void soupInCreativeDoesNothing() throws Exception {
        start();
        play(MENU);
        String out = play("click Steve 1", "damage Steve 5", "hold Steve 2", "gamemode Steve creative", "use Steve", "look Steve");
        assertTrue(out.contains("health 15.0, CREATIVE"));
        assertTrue(out.endsWith("  2: MUSHROOM_SOUP x1\n"));
    }

    @Test
    public void deathWithoutKillerAndSettingsOff() throws Exception {
        config("DeathMessageEnabled: true", "DeathMessageEnabled: false", "DisableHunger: true", "DisableHunger: false");
        start();
        // Steve dies with no killer, then kills Alex; hunger still drains because it is enabled.
        String out = play("join Steve", "join Alex", "kill Steve", "kill Alex Steve", "hunger Steve", "look Steve", "quit Steve", "quit Alex");
        assertTrue(out.contains("Death message: Steve died\n"));
        assertTrue(out.contains("Death message: Alex died\n"));
        assertTrue(out.contains("food level 19"));
        assertTrue(profile("Steve").contains("Kills: 1\n  Deaths: 1"));
        assertTrue(profile("Alex").contains("Kills: 0\n  Deaths: 1"));
    }
}
