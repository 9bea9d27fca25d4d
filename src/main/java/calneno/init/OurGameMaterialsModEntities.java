/*
 * Declares the mod's two projectile entity types in a deferred entity registry. Each builder is
 * configured when this class loads, but the type itself is built only when the registry runs its
 * supplier during registration.
 */
package calneno.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import calneno.entity.MetozixBowEntity;
import calneno.entity.MetozixiumCrossbowEntity;

public class OurGameMaterialsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITIES, "calneno");
	public static final RegistryObject<EntityType<MetozixBowEntity>> METOZIX_BOW = register("metozix_bow",
			EntityType.Builder.<MetozixBowEntity>m_20704_(MetozixBowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<MetozixiumCrossbowEntity>> METOZIXIUM_CROSSBOW = register("metozixium_crossbow",
			EntityType.Builder.<MetozixiumCrossbowEntity>m_20704_(MetozixiumCrossbowEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is captured and built inside the supplier with the same name it is
		// registered under, so the built type and its registry entry carry the same name.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}
}
