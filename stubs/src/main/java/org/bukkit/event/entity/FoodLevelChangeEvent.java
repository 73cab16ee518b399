// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
}
