/*
 * Loads suggestions.yml from the plugin's resources, builds one CommandOption tree per top-level
 * key, and registers a tab completer on the plugin command of that name. When completing, each
 * typed argument but the last selects a child node, and the last is prefix-matched against the
 * children of the node reached. Each top-level key must name a command the plugin declares, since
 * getCommand returns null otherwise.
 */
package ch.renrovel.simpletabcomplete;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.StringUtil;

public class SimpleTabComplete {

    private JavaPlugin plugin;
    private Map<String, CommandOption> commandSuggestions;

    public SimpleTabComplete(JavaPlugin plugin) {
        commandSuggestions = new HashMap<>();
        this.plugin = plugin;
    }

    public void parseCommandSuggestions() {
        Configuration config = YamlConfiguration.loadConfiguration(new InputStreamReader(plugin.getResource("suggestions.yml")));
        for (String commandName : config.getValues(false).keySet()) {
            ConfigurationSection section = config.getConfigurationSection(commandName);
            commandSuggestions.put(commandName, parseCommandOption(section, commandName));
            // The completer looks its tree up in the shared map at completion time rather than
            // capturing the one just built.
            plugin.getCommand(commandName).setTabCompleter(new TabCompleter() {
                @Override
                public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
                    return getSuggestions(args, commandSuggestions.get(command.getName()));
                }
            });
        }
    }

    /**
     * Nested sections recurse, lists become a node whose children are the list strings, and plain
     * scalar values are skipped; for example give: {item: [sword, bow]} yields give with child
     * item whose children are sword and bow.
     */
    private CommandOption parseCommandOption(ConfigurationSection section, String name) {
        List<CommandOption> subCommandOptions = new ArrayList<>();
        for (String optionName : section.getValues(false).keySet()) {
            if (section.isConfigurationSection(optionName)) {
                subCommandOptions.add(parseCommandOption(section.getConfigurationSection(optionName), optionName));
            } else if (section.isList(optionName)) {
                subCommandOptions.add(new CommandOption(optionName, section.getStringList(optionName).toArray(String[]::new)));
            }
        }
        return new CommandOption(name, subCommandOptions.toArray(CommandOption[]::new));
    }

    // Walks down the option tree along the typed arguments and completes the last one.
    private List<String> getSuggestions(String[] args, CommandOption option) {
        List<String> suggestions = new ArrayList<>();

        // With args ["item", "sw"] under give, the else branch finds item, drops the first
        // argument and recurses with ["sw"], where copyPartialMatches keeps names starting with
        // "sw", ignoring case, giving sword.
        if (args.length == 1) {
            StringUtil.copyPartialMatches(args[0], option.getSubOptionStrings(), suggestions);
        } else if (args.length > 1) {
            CommandOption next = option.getSubOptionByName(args[0]);
            args = Arrays.copyOfRange(args, 1, args.length);
            // An unrecognised word, or no arguments at all, ends with an empty list.
            if (next != null) {
                return getSuggestions(args, next);
            }
        }
        return suggestions;
    }
}
