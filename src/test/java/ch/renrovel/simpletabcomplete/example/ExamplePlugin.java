/*
 * Lets the tests and main drive a plugin without a server. onEnable runs SimpleTabComplete's
 * parseCommandSuggestions on this plugin, and complete then passes typed lines to the tab
 * completer set on the named command.
 */
package ch.renrovel.simpletabcomplete.example;

import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import ch.renrovel.simpletabcomplete.SimpleTabComplete;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

// Its main plays the server: each line read is a command or alias and the words typed so far.
public class ExamplePlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        new SimpleTabComplete(this).parseCommandSuggestions();
    }

    public List<String> complete(String line) {
        // The limit of -1 keeps a trailing empty word, so "kit " becomes kit plus one empty
        // argument rather than no arguments at all.
        String[] words = line.split(" ", -1);
        PluginCommand command = getCommand(words[0]);
        // The first word is passed as the alias, and the sender is left null.
        return command.getTabCompleter().onTabComplete(null, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void main(String[] args) {
        ExamplePlugin plugin = new ExamplePlugin();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            System.out.println(plugin.complete(in.nextLine()));
        }
    }
}
