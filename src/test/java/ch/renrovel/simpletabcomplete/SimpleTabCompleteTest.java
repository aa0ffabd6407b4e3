/*
 * Drives the example plugin as a server would. It compares the completions for typed lines with
 * the suggestions parsed at enable time, and it checks the lookup of a child option by name on a
 * tree built by hand.
 */
package ch.renrovel.simpletabcomplete;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import ch.renrovel.simpletabcomplete.example.ExamplePlugin;
import org.junit.jupiter.api.Test;

class SimpleTabCompleteTest {
    private final ExamplePlugin plugin = new ExamplePlugin();

    /**
     * JUnit makes a new instance for each test, so the suggestions are parsed afresh every time.
     */
    SimpleTabCompleteTest() {
        plugin.onEnable();
    }

    @Test
    void completesFromSuggestionsFile() {
        assertEquals(List.of("give", "take"), plugin.complete("kit "));
        // GIVE and Di check that both the walk down the tree and the prefix filter ignore case.
        assertEquals(List.of("diamond", "dirt"), plugin.complete("kit GIVE Di"));
        assertEquals(List.of("Steve"), plugin.complete("kit take player s"));
    }

    @Test
    void aliasFindsTreeOfRealName() {
        assertEquals(List.of("diamond", "dirt"), plugin.complete("k give di"));
    }

    @Test
    void wordMatchingNothingGivesEmptyList() {
        assertEquals(List.of(), plugin.complete("kit foo "));
        assertEquals(List.of(), plugin.complete("kit give diamond "));
    }

    @Test
    void subOptionByName() {
        CommandOption root = new CommandOption("root", new CommandOption("Give", "a"), new CommandOption("give", "b"));
        assertEquals(List.of("a"), root.getSubOptionByName("GIVE").getSubOptionStrings());
        assertNull(root.getSubOptionByName("take"));
    }
}
