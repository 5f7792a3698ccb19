/*
 * Removes all lore from the held item and ignores any arguments, so this command never shows its
 * usage.
 */
package com.valnenex.plugins.simplerenamer;

import org.bukkit.inventory.meta.ItemMeta;

public class LoreClear extends Rename {

	boolean edit(ItemMeta meta, String text) {
		meta.setLore(null);
		return true;
	}

}
