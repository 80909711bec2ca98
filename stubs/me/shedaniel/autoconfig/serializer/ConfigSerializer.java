// Stand-in for AutoConfig's ConfigSerializer.
package me.shedaniel.autoconfig.serializer;

import java.io.*;
import me.shedaniel.autoconfig.*;
import me.shedaniel.autoconfig.annotation.*;

public interface ConfigSerializer<T extends ConfigData> {
	/**
	 * Only deserialize is declared here, and it throws IOException. AutoConfig's interface throws
	 * SerializationException and also has serialize and createDefault.
	 */
	T deserialize() throws IOException;

	interface Factory<T extends ConfigData> { ConfigSerializer<T> create(Config definition, Class<T> configClass); }
}
