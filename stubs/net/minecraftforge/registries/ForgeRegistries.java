// Stand-in for Forge's ForgeRegistries: the registries the mod fills, each a plain game Registry here.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluid;

/**
 * Only six registries are listed, while Forge's class has many more, such as sound events, block
 * entity types and menus.
 */
public class ForgeRegistries {
	public static final Registry<Block> BLOCKS = new Registry<>(new ResourceLocation("block"));
	public static final Registry<Item> ITEMS = new Registry<>(new ResourceLocation("item"));
	public static final Registry<Fluid> FLUIDS = new Registry<>(new ResourceLocation("fluid"));
	public static final Registry<Enchantment> ENCHANTMENTS = new Registry<>(new ResourceLocation("enchantment"));
	public static final Registry<EntityType<?>> ENTITIES = new Registry<>(new ResourceLocation("entity_type"));
	public static final Registry<Feature<?>> FEATURES = new Registry<>(new ResourceLocation("worldgen/feature"));

	/** In the order Forge fires their registry events: blocks, then items, then the others. */
	public static final List<Registry<?>> ALL = List.of(BLOCKS, ITEMS, FLUIDS, ENCHANTMENTS, ENTITIES, FEATURES);
}
