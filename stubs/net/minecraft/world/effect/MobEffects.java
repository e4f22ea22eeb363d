// Minecraft stand-in.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect SPEED = new MobEffect(), JUMP_BOOST = new MobEffect();
}
