// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.Reader;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration implements Configuration {
    private final Map<String, Object> values;

    private YamlConfiguration(Map<String, Object> values) {
        this.values = values == null ? Map.of() : values;
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        return new YamlConfiguration(new Yaml().load(reader));
    }

    @Override
    public Map<String, Object> getValues(boolean deep) {
        // The deep flag is ignored in this stub, unlike Bukkit, which honours it.
        return values;
    }

    @Override
    @SuppressWarnings("unchecked")
    public YamlConfiguration getConfigurationSection(String path) {
        return isConfigurationSection(path) ? new YamlConfiguration((Map<String, Object>) values.get(path)) : null;
    }

    @Override
    public boolean isConfigurationSection(String path) {
        return values.get(path) instanceof Map;
    }

    @Override
    public boolean isList(String path) {
        return values.get(path) instanceof List;
    }

    @Override
    public List<String> getStringList(String path) {
        // A missing path throws in this stub, unlike Bukkit, which gives an empty list.
        return ((List<?>) values.get(path)).stream().map(String::valueOf).toList();
    }
}
