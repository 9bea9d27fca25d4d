/*
 * Declares twelve blocks on one deferred register, each as a named supplier that builds its block
 * class, and exposes each result as a RegistryObject that other code reads through get(). No
 * supplier runs until REGISTRY has been attached to the mod event bus and Forge fires the block
 * registry event. A client-only nested handler then calls a render-layer hook on the phantom shard
 * block class during client setup, which Forge fires after registration has finished.
 */
package calneno.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import calneno.block.BlackMetalOreBlock;
import calneno.block.BlockofmetozixiumBlock;
import calneno.block.MetozixiumOreBlock;
import calneno.block.MoltenmetozixiumBlock;
import calneno.block.OmeganiteoreBlock;
import calneno.block.PhantomShardBlock;
import calneno.block.PhantomShardBlockBlock;
import calneno.block.PhiliumOreBlock;
import calneno.block.ShatteredMetozixiumOreBlock;
import calneno.block.SouliumBlockBlock;
import calneno.block.SouliumOreBlock;
import calneno.block.SpektrumiteOreBlock;

/**
 * Holds every block under the "calneno" namespace. The suppliers run only when Forge
 * fires the block registry event, so no block constructor runs when this class loads.
 */
public class OurGameMaterialsModBlocks {
	/**
	 * REGISTRY is declared first because the static initializers below call REGISTRY.register in
	 * textual order; if it were moved below them, it would still be null and class initialization
	 * would fail.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"calneno");
	public static final RegistryObject<Block> METOZIXIUM_ORE = REGISTRY.register("metozixium_ore",
			() -> new MetozixiumOreBlock());
	/**
	 * The name moltenmetozixium also appears in the fluid and feature registers; a name needs to
	 * be unique only within one register, and a repeat inside this register is rejected.
	 */
	public static final RegistryObject<Block> MOLTENMETOZIXIUM = REGISTRY.register("moltenmetozixium",
			() -> new MoltenmetozixiumBlock());
	public static final RegistryObject<Block> SHATTERED_METOZIXIUM_ORE = REGISTRY.register("shattered_metozixium_ore",
			() -> new ShatteredMetozixiumOreBlock());
	public static final RegistryObject<Block> PHANTOM_SHARD = REGISTRY.register("phantom_shard",
			() -> new PhantomShardBlock());
	public static final RegistryObject<Block> BLOCKOFMETOZIXIUM = REGISTRY.register("blockofmetozixium",
			() -> new BlockofmetozixiumBlock());
	public static final RegistryObject<Block> PHANTOM_SHARD_BLOCK = REGISTRY.register("phantom_shard_block",
			() -> new PhantomShardBlockBlock());
	public static final RegistryObject<Block> SOULIUM_ORE = REGISTRY.register("soulium_ore", () -> new SouliumOreBlock());

	public static final RegistryObject<Block> SOULIUM_BLOCK = REGISTRY.register("soulium_block", () -> new SouliumBlockBlock());
	public static final RegistryObject<Block> BLACK_METAL_ORE = REGISTRY.register("black_metal_ore",
			() -> new BlackMetalOreBlock());
	public static final RegistryObject<Block> OMEGANITEORE = REGISTRY.register("omeganiteore", () -> new OmeganiteoreBlock());
	public static final RegistryObject<Block> PHILIUM_ORE = REGISTRY.register("philium_ore", () -> new PhiliumOreBlock());
	public static final RegistryObject<Block> SPEKTRUMITE_ORE = REGISTRY.register("spektrumite_ore", () -> new SpektrumiteOreBlock());

	/**
	 * Loaded only on the physical client and subscribed on the mod bus, so this setup hook never
	 * runs on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			PhantomShardBlockBlock.registerRenderLayer();
		}
	}
}
