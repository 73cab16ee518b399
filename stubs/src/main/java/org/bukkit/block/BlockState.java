// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit.block;

public class BlockState {
}
