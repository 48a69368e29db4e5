package eu.brineria.chat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

public class Chat2GoTest {

    @Test
    public void rewritesPlaceholderOnce() {
        Chat2Go plugin = new Chat2Go();
        plugin.onEnable();
        String json = Example.send(plugin, "Steve", "{\"text\":\"[%player%|%rank%]\"}", Map.of("rank", "VIP"),
                "{\"extra\":[{\"text\":\"Shop: \",\"color\":\"gray\"},{\"text\":\"{}\"}]}");
        assertEquals("{\"extra\":[{\"color\":\"gray\",\"text\":\"Shop: \"},"
                + "{\"extra\":[{\"text\":\"[Steve|VIP]\"}],\"text\":\"\"}],\"text\":\"\"}", json);
        assertTrue(plugin.getChatManager().getJsonElementContents().isEmpty());
    }
}
