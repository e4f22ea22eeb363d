// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public final class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = sound(), ARMOR_EQUIP_GOLD = sound(), ARMOR_EQUIP_DIAMOND = sound(),
            ARMOR_EQUIP_CHAIN = sound(), ARMOR_EQUIP_NETHERITE = sound();

    /**
     * Each holder wraps a fresh SoundEvent with no identifier, unlike Minecraft's registered
     * sounds.
     */
    private static Holder<SoundEvent> sound() { return new Holder<>(new SoundEvent()); }
}
