// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public final class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = new Holder<>(new SoundEvent()), ARMOR_EQUIP_GOLD = new Holder<>(new SoundEvent()),
            ARMOR_EQUIP_DIAMOND = new Holder<>(new SoundEvent()), ARMOR_EQUIP_CHAIN = new Holder<>(new SoundEvent()),
            ARMOR_EQUIP_NETHERITE = new Holder<>(new SoundEvent());
}
