// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.ai.attributes.*;

public class Player {
    private final Level level;
    private final AttributeInstance stepHeight = new AttributeInstance(Attributes.STEP_HEIGHT);
    /**
     * Effects never expire here; Minecraft's count down each tick.
     */
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private ItemStack feet = ItemStack.EMPTY;
    private boolean shiftKeyDown;

    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return feet; }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { feet = stack; }
    public AttributeInstance getAttribute(Attribute attribute) { return attribute == Attributes.STEP_HEIGHT ? stepHeight : null; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    /**
     * Overwrites outright; Minecraft keeps a stronger existing effect.
     */
    public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
}
