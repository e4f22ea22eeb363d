// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.resources.Identifier;

public class AttributeInstance {
    private final double baseValue;
    private final Map<Identifier, AttributeModifier> modifiers = new HashMap<>();

    public AttributeInstance(Attribute attribute) { baseValue = attribute.defaultValue(); }
    public double getBaseValue() { return baseValue; }
    public void removeModifier(Identifier id) { modifiers.remove(id); }
    /**
     * Sums every amount, ignoring operation and range; Minecraft applies operations and clamps.
     */
    public double getValue() { return baseValue + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }

    public void addTransientModifier(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Applied twice: " + modifier.id());
    }
}
