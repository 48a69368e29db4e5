/*
 * Runs Example.send end to end through the stubbed ProtocolLib and checks the rewritten chat JSON
 * and that the manager's list is empty afterwards.
 */
package eu.brineria.chat2go;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class Chat2GoTest {

    @Test
    public void rewritesPlaceholderOnce() {
        Chat2Go plugin = new Chat2Go();
        plugin.onEnable();
        String json = Example.send(plugin, "Steve", "{\"text\":\"[%player%|%rank%]\"}", Map.of("rank", "VIP"),
                "{\"text\":\"> \",\"extra\":[{\"translate\":\"x\"},{\"text\":\"Shop: \",\"color\":\"gray\"},\"buy {}!\"]}");
        // Expects the string entry "buy {}!" to be split into "buy ", the built element wrapped in
        // an empty-text component, and "!".
        assertEquals("{\"text\":\"> \",\"extra\":[{\"translate\":\"x\"},{\"color\":\"gray\",\"text\":\"Shop: \"},"
                + "{\"text\":\"buy \"},{\"extra\":[{\"text\":\"[Steve|VIP]\"}],\"text\":\"\"},{\"text\":\"!\"}]}", json);
        assertEquals(0, plugin.getChatManager().getJsonElementContents().size());
    }
}
