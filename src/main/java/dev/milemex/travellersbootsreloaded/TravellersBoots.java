/*
 * Builds five boot tiers from parallel per-tier arrays, and on each player tick turns the tier
 * worn on the feet into a step-height modifier plus short Speed and Jump Boost effects. A loader
 * module fills BOOTS in tier order, and tick can only match boots once that has happened.
 * loadConfig overwrites the shared mutable SPEED, JUMP and stepHeightEnabled from a properties
 * file, so it should run before ticks read them. material and boots take a zero-based tier index
 * that must lie in 0..4.
 */
package dev.milemex.travellersbootsreloaded;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * Loader-independent Traveller's Boots content: the 5-tier progression, per-tier defensive
 * stats, the stacking effects while worn, and the step-height feature.
 *
 * <p>Loader modules register the boot items into {@link #BOOTS}, load the config through
 * {@link #loadConfig} and forward each player tick to {@link #tick}.
 */
public final class TravellersBoots {

    public static final String MOD_ID = "travellersbootsreloaded";

    /** Number of boot tiers. */
    public static final int TIERS = 5;

    private TravellersBoots() {}

    /** Registry/material name for a tier, also the equipment assets id. */
    public static String name(int index) {
        // The index is zero-based, so index 0 gives "travellers_boots_tier1"; material reuses the
        // same string as the equipment asset path.
        return "travellers_boots_tier" + (index + 1);
    }

    /**
     * Armor points per tier, indexed 0..4; an index past 4 throws ArrayIndexOutOfBoundsException
     * here and in DURABILITY.
     */
    private static final int[] DEFENSE = {1, 2, 4, 6, 8};

    public static ArmorMaterial material(int index) {
        Holder<SoundEvent> equipSound =
                switch (index) {
                    case 0 -> SoundEvents.ARMOR_EQUIP_LEATHER;
                    case 1 -> SoundEvents.ARMOR_EQUIP_GOLD;
                    case 2 -> SoundEvents.ARMOR_EQUIP_DIAMOND;
                    case 3 -> SoundEvents.ARMOR_EQUIP_CHAIN;
                    default -> SoundEvents.ARMOR_EQUIP_NETHERITE;
                };
        Item repair =
                switch (index) {
                    case 0 -> Items.LEATHER;
                    case 1 -> Items.GOLD_INGOT;
                    case 2 -> Items.DIAMOND;
                    case 3 -> Items.EMERALD_BLOCK;
                    default -> Items.NETHERITE_SCRAP;
                };
        // Repair ingredients come from the item tag "repairs/tierN" in the mod namespace, where N
        // = index + 1.
        TagKey<Item> repairs = TagKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath(MOD_ID, "repairs/tier" + (index + 1)));

        // Arguments are, in order: durability, boots-only defense, enchantability 25, sound,
        // toughness 1.0, knockback resistance 0.0, repair tag and asset key; only the first two,
        // the sound and the ids vary by tier.
        return new ArmorMaterial(
                DURABILITY[index],
                Map.of(ArmorType.BOOTS, DEFENSE[index]),
                25,
                equipSound,
                1.0F,
                0.0F,
                repairs,
                ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath(MOD_ID, name(index))));
    }

    /**
     * Declared after material, yet usable there, because class initialization fills it before any
     * outside call to material can run.
     */
    private static final int[] DURABILITY = {16, 32, 64, 128, 256};

    public static Item boots(ResourceKey<Item> key, int index) {
        // durability comes after humanoidArmor in the chain, so the raw table value, for example
        // 16 for index 0, is the last one set; setId gives the properties the registry key.
        return new Item(new Item.Properties()
                .humanoidArmor(material(index), ArmorType.BOOTS)
                .durability(DURABILITY[index])
                .setId(key));
    }

    /**
     * A fixed id lets each tick remove the previous step-height modifier before adding a new one,
     * so modifiers never pile up.
     */
    private static final Identifier STEP_HEIGHT_ID =
            Identifier.fromNamespaceAndPath(MOD_ID, "step_height");

    /** All registered boot items, in tier order. */
    public static final List<Supplier<Item>> BOOTS = new ArrayList<>();

    /** Feature toggle from the config file: let the boots step up full blocks. */
    public static boolean stepHeightEnabled = true;

    /** Per-tier Speed amplifiers from the config file (0 = Speed I). */
    public static final int[] SPEED = {1, 2, 3, 4, 5};

    /**
     * Per-tier Jump Boost amplifiers; only tiers 4 and 5 are read from config, and tiers 1–3 stay
     * at 0 (Jump Boost I).
     */
    public static final int[] JUMP = {0, 0, 0, 1, 2};

    /** The highest tier worn on the player's feet (0 = none). */
    public static int tier(Player player) {
        ItemStack boots = player.getItemBySlot(EquipmentSlot.FEET);
        // Scans from the highest index down and returns the one-based tier, so a match at index 2
        // yields 3; an empty BOOTS list or any other item yields 0.
        for (int i = BOOTS.size() - 1; i >= 0; i--) {
            if (boots.is(BOOTS.get(i).get())) {
                return i + 1;
            }
        }
        return 0;
    }

    /** Stacking speed/jump effects while worn, plus the step-height attribute swap. */
    public static void tick(Player player) {
        int tier = tier(player);

        AttributeInstance stepHeight = player.getAttribute(Attributes.STEP_HEIGHT);
        if (stepHeight != null) {
            // Removing the modifier first on every tick means sneaking, taking the boots off or
            // disabling the feature drops the bonus on the next tick.
            stepHeight.removeModifier(STEP_HEIGHT_ID);
            if (stepHeightEnabled && tier > 0 && !player.isShiftKeyDown()) {
                // Tier 1 steps up 0.75 blocks, higher tiers 1.25
                double target = tier > 1 ? 1.25 : 0.75;
                // The modifier is the offset from the base value, so the total equals the target;
                // with a base of 0.6, a tier 2 pair adds 0.65 to reach 1.25.
                stepHeight.addTransientModifier(new AttributeModifier(
                        STEP_HEIGHT_ID, target - stepHeight.getBaseValue(), AttributeModifier.Operation.ADD_VALUE));
            }
        }

        // Runs on the logical server only; the 20-tick effects are renewed each tick, so they
        // lapse about a second after the boots come off. With default values, tier 3 gives
        // amplifier 3, which is Speed IV.
        if (tier > 0 && !player.level().isClientSide()) {
            player.addEffect(new MobEffectInstance(MobEffects.SPEED, 20, SPEED[tier - 1]));
            player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 20, JUMP[tier - 1]));
        }
    }

    /**
     * Reads the config file, creating it with defaults on first start.
     */
    public static void loadConfig(Path configDir) {
        // Defaults go into props before loading, so keys missing from the file keep them, and a
        // new file is written with them.
        Path file = configDir.resolve(MOD_ID + ".properties");
        Properties props = new Properties();
        props.setProperty("isStepHeightEnabled", "true");
        for (int i = 0; i < TIERS; i++) {
            // Takes the current SPEED values, so a later call falls back to whatever the previous
            // load set.
            props.setProperty("speedModifierTier" + (i + 1), Integer.toString(SPEED[i]));
        }
        props.setProperty("jumpModifierTier4", "1");
        props.setProperty("jumpModifierTier5", "2");
        try {
            // An existing file is only read, never rewritten, so keys added later are not written
            // into it.
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    props.load(reader);
                }
            } else {
                Files.createDirectories(configDir);
                try (Writer writer = Files.newBufferedWriter(file)) {
                    props.store(
                            writer,
                            " Traveller's Boots configuration.\n"
                                    + " isStepHeightEnabled: let the boots step up full blocks (hold sneak to turn it off).\n"
                                    + " speedModifierTierN: Speed effect level for each pair (0 = Speed I).\n"
                                    + " jumpModifierTier4/5: Jump Boost level for the top two pairs.");
                }
            }
        } catch (IOException ignored) {
            // run on defaults
        }
        // Any value other than "true" (case ignored) disables the feature.
        stepHeightEnabled = Boolean.parseBoolean(props.getProperty("isStepHeightEnabled", "true"));
        for (int i = 0; i < TIERS; i++) {
            SPEED[i] = parse(props.getProperty("speedModifierTier" + (i + 1)), SPEED[i]);
        }
        JUMP[3] = parse(props.getProperty("jumpModifierTier4"), JUMP[3]);
        JUMP[4] = parse(props.getProperty("jumpModifierTier5"), JUMP[4]);
    }

    private static int parse(String value, int fallback) {
        try {
            // A missing key passes null, and trim throws into the catch, just as non-numeric text
            // does; " 3 " parses to 3.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }
}
