// Stand-in for Minecraft's Language: en_us.json of every namespace the host knows.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import host.Host;

public class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	/**
	 * Built once, from en_us only, while Minecraft injects the selected language.
	 */
	public static Language m_128107_() {
		if (instance == null) {
			instance = new Language();
			for (String namespace : Host.namespaces()) {
				JsonObject lang = Host.json(namespace, "lang/en_us.json");
				if (lang != null)
					lang.entrySet().forEach(e -> instance.entries.put(e.getKey(), e.getValue().getAsString()));
			}
		}
		return instance;
	}

	public String m_6834_(String key) {
		return entries.getOrDefault(key, key);
	}
}
