// Stand-in for the Bukkit API.
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;

public interface ConfigurationSection {
    Map<String, Object> getValues(boolean deep);

    ConfigurationSection getConfigurationSection(String path);

    boolean isConfigurationSection(String path);

    boolean isList(String path);

    List<String> getStringList(String path);
}
