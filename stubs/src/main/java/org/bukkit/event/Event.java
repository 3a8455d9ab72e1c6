// Stand-in of the Bukkit API, with only what this project calls (see README).
package org.bukkit.event;

public abstract class Event {
}
