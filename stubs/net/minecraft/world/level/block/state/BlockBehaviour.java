// Game stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.*;

public class BlockBehaviour {
	public static class Properties {
		public static Properties m_284310_() {
			return new Properties();
		}

		/**
		 * Setters store nothing here; each just returns this.
		 */
		public Properties m_284180_(MapColor color) { return this; }
		public Properties m_60910_() { return this; }
		public Properties m_60977_() { return this; }
		public Properties m_60966_() { return this; }
		public Properties m_60918_(SoundType sound) { return this; }
		public Properties m_278166_(PushReaction reaction) { return this; }
	}
}
