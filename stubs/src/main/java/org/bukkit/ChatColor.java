// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit;

public class ChatColor {

    public static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "0123456789abcdefklmnor";

    /**
     * Only BLACK is defined, unlike Bukkit's ChatColor, an enum with a constant for every colour
     * and format code.
     */
    public static final ChatColor BLACK = new ChatColor('0');

    private final char code;

    private ChatColor(char code) {
        this.code = code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == altColorChar && CODES.indexOf(Character.toLowerCase(chars[i + 1])) >= 0) {
                chars[i] = COLOR_CHAR;
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }

    public static String stripColor(String text) {
        return text.replaceAll("(?i)" + COLOR_CHAR + "[" + CODES + "]", "");
    }

    @Override
    public String toString() {
        return "" + COLOR_CHAR + code;
    }
}
