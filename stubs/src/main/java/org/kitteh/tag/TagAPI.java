// Stand-in for the TagAPI plug-in: StandInServer fires its event.
package org.kitteh.tag;

public class TagAPI extends org.bukkit.plugin.java.JavaPlugin {
}
