// Stand-in for the game's Material.
package net.minecraft.world.level.material;

public final class Material {
	/** STONE */
	public static final Material f_76278_ = new Material();
	/** METAL */
	public static final Material f_76279_ = new Material();
	/** LAVA */
	public static final Material f_76307_ = new Material();
	/** GLASS */
	public static final Material f_76275_ = new Material();
}
