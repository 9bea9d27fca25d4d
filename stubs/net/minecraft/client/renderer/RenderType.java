// Stand-in for the game's RenderType: the layers the mod names, with no drawing.
package net.minecraft.client.renderer;

public class RenderType {
	/**
	 * Only two layers exist here; the game also has solid ones.
	 */
	private static final RenderType TRANSLUCENT = new RenderType("translucent");
	private static final RenderType CUTOUT = new RenderType("cutout");

	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	/** translucent */
	public static RenderType m_110466_() {
		return TRANSLUCENT;
	}

	/** cutout */
	public static RenderType m_110463_() {
		return CUTOUT;
	}

	@Override
	public String toString() {
		return name;
	}
}
