// Stand-in for the Bukkit server API, not the real one: written from the plug-in's calls.
package org.bukkit.event;

/**
 * Unlike Bukkit, every event here can be cancelled, not only Cancellable ones.
 */
public abstract class Event {

    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
