/*
 * Works like the plain bandage but reads its own config values. Right-clicking starts an
 * eating-style use that lasts the enhanced use time. On finishing, a server player is healed by
 * the enhanced heal amount and passed to the enhanced bandage handler, and one item is used up
 * unless instabuild is set.
 */
package com.example.heartmod.item;

import com.example.heartmod.HeartMod;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.Level;

public class EnhancedBandageItem extends Item {

	public EnhancedBandageItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) {
		if (user instanceof ServerPlayer serverPlayer) {
			serverPlayer.heal(HeartMod.getInstance().getConfig().enhancedBandageHealAmount);
			HeartMod.getInstance().handleEnhancedBandageUse(serverPlayer);
		}

		if (user instanceof Player player && !player.getAbilities().instabuild) {
			stack.shrink(1);
		}

		return stack;
	}

	@Override
	public InteractionResult use(Level level, Player user, InteractionHand hand) {
		user.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	/**
	 * The use length is read from config each time this is called rather than stored in the item.
	 */
	public int getUseDuration(ItemStack stack, LivingEntity user) {
		return HeartMod.getInstance().getConfig().enhancedBandageTimeUse;
	}

	public ItemUseAnimation getUseAnimation(ItemStack stack) {
		return ItemUseAnimation.EAT;
	}
}
