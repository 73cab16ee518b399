// Stand-in for the Bukkit server, not the real one: a console server that loads the plug-in jar and plays typed lines.
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * java -jar stubs.jar PLUGIN.jar, in the server's working folder. Each line is one player action or console command:
 * join NAME | quit NAME | op NAME | deop NAME | NAME /CMD [ARGS] | /CMD [ARGS] | sign NAME L1|L2|L3|L4 | rightclick NAME
 * | use NAME | click NAME SLOT | hold NAME SLOT | damage NAME N | gamemode NAME MODE | hunger NAME
 * | kill VICTIM [KILLER] | look NAME | stop
 */
public class ConsoleServer {

    private static final CommandSender CONSOLE = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println("[to console] " + message);
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    private final Server server = new Server();
    private final File folder;
    private JavaPlugin plugin;
    private Block lastSign;

    public ConsoleServer(File folder) {
        this.folder = folder;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%6$s%n");
        ConsoleServer console = new ConsoleServer(new File("."));
        console.enable(new File(args[0]));
        System.out.println("uKitPvP is running on " + console.server.getBukkitVersion() + "; type a line, or stop");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            console.run(line);
        }
        console.stop();
    }

    /** The server's loading call: the plug-in jar (or classes folder) gets its own class loader, is loaded by its plugin.yml and enabled. */
    public void enable(File jar) throws IOException, ReflectiveOperationException {
        plugin = server.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, ConsoleServer.class.getClassLoader()), folder);
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Plays one line; a line that can't be read gets a one-line answer. */
    public void run(String line) {
        String[] words = line.trim().split(" ", 3);
        try {
            if (words[0].isEmpty()) {
                return;
            }
            else if (words[0].startsWith("/")) {
                command(CONSOLE, line.trim().substring(1));
            }
            else if (words.length > 1 && words[1].startsWith("/")) {
                command(player(words[0]), line.trim().substring(words[0].length()).trim().substring(1));
            }
            else if (words[0].equals("join") && find(words[1]) == null) {
                Player player = new Player(words[1]);
                server.getOnlinePlayers().add(player);
                call(new PlayerJoinEvent(player));
                System.out.println(player.getName() + " joined the game");
            }
            else {
                play(words[0], player(words[1]), words.length > 2 ? words[2] : null);
            }
        }
        catch (RuntimeException e) {
            System.out.println("Can't do '" + line + "': " + e);
        }
    }

    private void play(String action, Player player, String argument) {
        switch (action) {
            case "join":
                throw new IllegalStateException(player.getName() + " is online already");
            case "quit":
                call(new PlayerQuitEvent(player));
                server.getOnlinePlayers().remove(player);
                break;
            case "op":
            case "deop":
                player.setOp(action.equals("op"));
                break;
            case "sign":
                SignChangeEvent signEvent = call(new SignChangeEvent(player, Arrays.copyOf(((argument == null ? "" : argument) + "|||").split("\\|", -1), 4)));
                lastSign = new Block(new Sign(signEvent.isCancelled() ? new String[4] : signEvent.getLines()));
                System.out.println(signEvent.isCancelled() ? "The sign was cancelled" : "The sign reads " + String.join(" | ", signEvent.getLines()));
                break;
            case "rightclick":
                call(new PlayerInteractEvent(player, lastSign));
                break;
            case "use":
                call(new PlayerInteractEvent(player, null));
                break;
            case "click":
                System.out.println(call(new InventoryClickEvent(player, Integer.parseInt(argument))).isCancelled() ? "The click was cancelled" : "The click went through");
                break;
            case "hold":
                // Any slot number is taken here, while Bukkit's setHeldItemSlot throws for a slot
                // outside 0 to 8.
                player.getInventory().setHeldItemSlot(Integer.parseInt(argument));
                break;
            case "damage":
                // Health is set straight here and no damage event is fired, unlike a Bukkit
                // server, which fires EntityDamageEvent; reaching 0 does not kill the player
                // either.
                player.setHealth(Math.max(0, player.getHealth() - Double.parseDouble(argument)));
                break;
            case "gamemode":
                // No PlayerGameModeChangeEvent is fired, unlike Bukkit, so listeners never see or
                // cancel the change.
                player.setGameMode(GameMode.valueOf(argument.toUpperCase()));
                break;
            case "hunger":
                // The event carries neither the player nor the new level, unlike Bukkit's
                // FoodLevelChangeEvent, and an allowed change always lowers the level by exactly
                // one.
                if (call(new FoodLevelChangeEvent()).isCancelled()) {
                    System.out.println("The food level change was cancelled");
                }
                else {
                    player.setFoodLevel(player.getFoodLevel() - 1);
                }
                break;
            case "kill":
                player.setKiller(argument == null ? null : player(argument));
                // Only the death event is fired; the victim's health stays as it was and the
                // victim stays online without a respawn.
                System.out.println("Death message: " + call(new PlayerDeathEvent(player, player.getName() + " died")).getDeathMessage());
                break;
            case "look":
                System.out.println(player.getName() + ": health " + player.getHealth() + ", " + player.getGameMode() + ", food level " + player.getFoodLevel()
                        + ", effects " + player.getActivePotionEffects() + ", " + player.getInventory());
                break;
            default:
                throw new IllegalArgumentException("no such action");
        }
    }

    private void command(CommandSender sender, String line) {
        String[] words = line.split(" ");
        PluginCommand command = plugin.getCommand(words[0].toLowerCase());
        if (command == null) {
            System.out.println("Unknown command: " + words[0]);
        }
        else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** An online player; join adds one, quit takes one away. */
    private Player player(String name) {
        Player player = find(name);
        if (player == null) {
            throw new IllegalArgumentException("no player " + name + " online");
        }
        return player;
    }

    private Player find(String name) {
        for (Player player : server.getOnlinePlayers()) {
            if (player.getName().equals(name)) {
                return player;
            }
        }
        return null;
    }

    private <T extends Event> T call(T event) {
        server.getPluginManager().callEvent(event);
        return event;
    }
}
