// Stand-in for the game's EntityRenderers: the provider registered for each entity type.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
	/**
	 * Public and insertion-ordered here; the game keeps this map private.
	 */
	public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
}
