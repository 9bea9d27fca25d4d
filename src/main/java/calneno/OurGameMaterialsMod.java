/*
 * Mod entry point for the calneno namespace. The constructor takes the mod event bus from the
 * loading context and hands it to each of the six deferred registries, so each registry's entries
 * are built when the bus fires that registry's event rather than while their holder classes load.
 */
package calneno;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import calneno.init.OurGameMaterialsModBlocks;
import calneno.init.OurGameMaterialsModEnchantments;
import calneno.init.OurGameMaterialsModEntities;
import calneno.init.OurGameMaterialsModFeatures;
import calneno.init.OurGameMaterialsModFluids;
import calneno.init.OurGameMaterialsModItems;

@Mod("calneno")
public class OurGameMaterialsMod {
	public OurGameMaterialsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		OurGameMaterialsModBlocks.REGISTRY.register(bus);
		OurGameMaterialsModItems.REGISTRY.register(bus);
		OurGameMaterialsModEntities.REGISTRY.register(bus);
		OurGameMaterialsModEnchantments.REGISTRY.register(bus);
		OurGameMaterialsModFeatures.REGISTRY.register(bus);
		OurGameMaterialsModFluids.REGISTRY.register(bus);
	}
}
