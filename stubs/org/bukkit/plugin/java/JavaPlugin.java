// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();

    protected JavaPlugin() {
        // Reads plugin.yml itself here, whereas Bukkit's loader does that.
        ConfigurationSection declared = YamlConfiguration.loadConfiguration(new InputStreamReader(getResource("plugin.yml")))
                .getConfigurationSection("commands");
        for (String name : declared.getValues(false).keySet()) {
            PluginCommand command = new PluginCommand(name);
            commands.put(name, command);
            ConfigurationSection section = declared.getConfigurationSection(name);
            if (section != null && section.isList("aliases")) {
                section.getStringList("aliases").forEach(alias -> commands.put(alias, command));
            }
        }
    }

    public void onEnable() {
    }

    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    public PluginCommand getCommand(String name) {
        // The lookup is case-sensitive in this stub, unlike Bukkit, which lowercases the name
        // first.
        return commands.get(name);
    }
}
