// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit.block;

public class Sign extends BlockState {

    private final String[] lines;

    public Sign(String[] lines) {
        this.lines = lines.clone();
    }

    public String getLine(int index) {
        return lines[index];
    }
}
