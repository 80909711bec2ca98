// Stand-in for AutoConfig's @ConfigEntry annotations.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.*;

public final class ConfigEntry {
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Category { String value(); }

	@Retention(RetentionPolicy.RUNTIME)
	public @interface BoundedDiscrete { long min() default 0; long max(); }

	public static final class Gui {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Excluded {}
	}
}
