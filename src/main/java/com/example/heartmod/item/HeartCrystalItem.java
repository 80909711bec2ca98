/*
 * A plain item with no behaviour beyond the base Item class.
 */
package com.example.heartmod.item;

import net.minecraft.world.item.Item;

public class HeartCrystalItem extends Item {

	public HeartCrystalItem(Item.Properties properties) {
		super(properties);
	}
}
