package xyz.elnedor.ukitpvp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import console.ConsoleServer;

/**
 * Boots the plug-in on the stand-in server in a temporary working folder and plays console lines, as a person would.
 */
public abstract class ServerTest {

    /** Steve, an op, writes a kit sign and right-clicks it. */
    protected static final String[] MENU = {"join Steve", "op Steve", "sign Steve [uKitPvP]|kits||", "rightclick Steve"};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected final List<String> warnings = new ArrayList<>();
    private final Logger logger = Logger.getLogger("uKitPvP");
    private final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            // Collects every level, not only warnings, as the raw message before parameters are
            // filled in.
            warnings.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };
    private final PrintStream stdout = System.out;
    private ConsoleServer server;

    @Before
    public void listen() {
        logger.addHandler(handler);
    }

    @After
    public void reset() {
        // The named logger is shared across tests, so the handler must be removed or warnings pile
        // up twice in the next test.
        logger.removeHandler(handler);
        // Keeps a version set by one test from leaking into the next.
        System.clearProperty("bukkit.version");
    }

    protected Path dataFolder() {
        return folder.getRoot().toPath().resolve("plugins/uKitPvP");
    }

    /** Writes config.yml, the bundled one when there is none yet, with each pair's first text replaced by its second. */
    protected void config(String... replacements) throws IOException {
        Path config = dataFolder().resolve("config.yml");
        // An existing file is kept, so repeated calls build on earlier edits.
        if (!Files.exists(config)) {
            Files.createDirectories(dataFolder());
            Files.copy(new File("target/classes/config.yml").toPath(), config);
        }
        String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        // Arguments are taken in pairs, and an odd count throws on the last one. Each pair sees
        // the text left by earlier pairs.
        for (int i = 0; i < replacements.length; i += 2) {
            text = text.replace(replacements[i], replacements[i + 1]);
        }
        Files.write(config, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Plays the lines before the plug-in is enabled, then enables it. */
    protected void start(String... lines) throws Exception {
        server = new ConsoleServer(folder.getRoot());
        play(lines);
        server.enable(new File("target/classes"));
    }

    protected void stop() {
        server.stop();
    }

    /** What the server printed while playing the lines. */
    protected String play(String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            for (String line : lines) {
                server.run(line);
            }
        }
        finally {
            // Restored even when a line throws, so later output is not captured into a dropped
            // buffer.
            System.setOut(stdout);
        }
        return new String(out.toByteArray());
    }

    protected String profile(String name) throws IOException {
        // Offline-mode servers derive a player's UUID from the name this way, so profile("Steve")
        // reads the file stored under Steve's UUID.
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        return new String(Files.readAllBytes(dataFolder().resolve("players/" + uuid + ".yml")), StandardCharsets.UTF_8);
    }
}
