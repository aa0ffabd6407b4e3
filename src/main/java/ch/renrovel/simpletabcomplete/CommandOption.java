/*
 * A named node in a tree of completion choices, whose children are further nodes; a plain string
 * list becomes children with no options of their own. Child lookup by name ignores case and
 * returns the first match or null.
 */
package ch.renrovel.simpletabcomplete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandOption {
    private String name;
    private List<CommandOption> options;


    public CommandOption(String name) {
        options = new ArrayList<>();
        this.name = name;

    }

    public CommandOption(String name, CommandOption... options) {
        this.name = name;
        // Uses the given array's order, which later sets the order of suggestions.
        this.options = Arrays.asList(options);
    }

    public CommandOption(String name, String... options) {
        this.options = new ArrayList<>();
        this.name = name;
        for (String option : options) {
            this.options.add(new CommandOption(option));
        }
    }

    public CommandOption getSubOptionByName(String name){
        for (CommandOption option : this.options){
            // With duplicate names the earlier child wins; a null name argument throws here.
            if(name.equalsIgnoreCase(option.name)){
                return option;
            }
        }
        return null;
    }

    public List<String> getSubOptionStrings(){
        List<String> list = new ArrayList<>();
        for (CommandOption option : this.options){
                list.add(option.name);
        }
        return list;
    }
}
