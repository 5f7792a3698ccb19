/*
 * Appends the command text as a new last lore line on the held item, starting a list when the item
 * has no lore.
 */
package com.valnenex.plugins.simplerenamer;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.meta.ItemMeta;

public class Lore extends Rename {

	boolean edit(ItemMeta meta, String text) {
		List<String> lore = meta.getLore() == null ? new ArrayList<String>() : meta.getLore();
		lore.add(text);
		meta.setLore(lore);
		return !text.isEmpty();
	}

}
