// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute STEP_HEIGHT = new Attribute(0.6);
}
