/*
 * Starts each loader from a clean slate, checks that both register the boots and creative tab
 * alike, then ticks players of chosen tiers and compares their step height, speed and jump boost.
 * The registries, BOOTS list and config file outlive a test, so start clears them before every
 * run.
 */
package dev.milemex.travellersbootsreloaded;

import static dev.milemex.travellersbootsreloaded.TravellersBoots.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.milemex.travellersbootsreloaded.example.LoaderExample;
import java.nio.file.*;
import java.util.List;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.ArmorType;
import org.junit.jupiter.api.Test;

class TravellersBootsTest {
    static final Path CONFIG = Path.of("config", MOD_ID + ".properties");

    /** Starts a loader from scratch; both register the boots in tier order and list them in the tab, tier 5 as icon. */
    static List<Player> start(boolean fabric, String... players) throws Exception {
        // Without clearing, a second start would hit the stub Registry's duplicate-id check and
        // throw.
        BOOTS.clear();
        ITEM.entries().clear();
        CREATIVE_MODE_TAB.entries().clear();
        // Deleting the file lets the start write a fresh default config, which the Fabric test
        // then reads.
        Files.deleteIfExists(CONFIG);
        List<Player> started = LoaderExample.run(fabric, List.of(players));
        List<Item> items = BOOTS.stream().map(boots -> boots.get()).toList();
        assertEquals(List.copyOf(ITEM.entries().values()), items);
        // Item.toString prints the item's own id, so this matches each registry key to the id the
        // item was built with.
        assertEquals(ITEM.entries().keySet().toString(), items.toString());
        CreativeModeTab tab = CREATIVE_MODE_TAB.entries().get(Identifier.fromNamespaceAndPath(MOD_ID, "travellers_boots"));
        assertEquals(MOD_ID + ".creative_tab", tab.getDisplayName().key());
        assertEquals(items, tab.getDisplayItems());
        assertSame(items.get(4), tab.getIconItem().item());
        return started;
    }

    @Test
    void fabricStartGivesTiersTheirMaterialsAndEffectsAsConfigured() throws Exception {
        List<Player> players = start(true, "0", "1", "3s", "5");
        // Base step height is 0.6, so tier 1 adds 0.15 and tier 5 adds 0.65; the sneaking tier 3
        // player stays at 0.6 but keeps its effects.
        assertEquals(List.of("step height 0.6, speed null, jump boost null", "step height 0.75, speed amplifier 1, jump boost amplifier 0",
                "step height 0.6, speed amplifier 3, jump boost amplifier 0", "step height 1.25, speed amplifier 5, jump boost amplifier 2"),
                players.stream().map(LoaderExample::describe).toList());
        Item.Properties tier3 = BOOTS.get(2).get().properties;
        assertEquals(List.of(64, 4, "repairs/tier3", MOD_ID + ":travellers_boots_tier3", tier3.id.identifier()), List.of(tier3.durability,
                tier3.material.defense().get(ArmorType.BOOTS), tier3.material.repairIngredient().location().path(), tier3.id.identifier().toString(), tier3.material.assetId().identifier()));

        // Written on first start; then edited, missing and bad values, and step height off.
        assertTrue(Files.readString(CONFIG).contains("speedModifierTier5=5"));
        Files.writeString(CONFIG, "isStepHeightEnabled=yes\nspeedModifierTier1=7\nspeedModifierTier3=x\njumpModifierTier5=4");
        loadConfig(CONFIG.getParent());
        // Tier 1 takes the edited 7, tier 3 keeps its default 3 after "x", and the unlisted tiers
        // keep 2, 4 and 5.
        assertArrayEquals(new int[] {7, 2, 3, 4, 5}, SPEED);
        tick(players.get(3));
        // After one direct tick the tier 5 player is back at base step height and shows the edited
        // jump boost 4.
        assertEquals("step height 0.6, speed amplifier 5, jump boost amplifier 4", LoaderExample.describe(players.get(3)));
    }

    @Test
    void neoForgeStartTicksPlayersOnBothSides() throws Exception {
        // The client-side "2c" player still gets the step height but no effects, while the
        // server-side one gets both.
        assertEquals(List.of("step height 1.25, speed amplifier 2, jump boost amplifier 0", "step height 1.25, speed null, jump boost null"),
                start(false, "2", "2c").stream().map(LoaderExample::describe).toList());
    }
}
