// Stand-in for the Bukkit API's BlockPlaceEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	/**
	 * No placed block is kept, unlike Bukkit's.
	 */
	public BlockPlaceEvent(Player player, Block against) {
		super(player, against);
	}

	public Block getBlockAgainst() {
		return block;
	}
}
