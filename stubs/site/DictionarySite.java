// Stand-in for the online English to Bangla dictionary site: an HTTP server on 127.0.0.1:80 that answers
// /search.php?q=WORD with a page made from the word list stubs/site/words.txt (word, tab, meaning; UTF-8).
package site;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class DictionarySite {
    private final HttpServer server;

    public DictionarySite() throws IOException {
        Map<String, String> meanings = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get("stubs/site/words.txt"))) {
            // A limit of 2 keeps any later tabs inside the meaning; a line without a tab throws
            // ArrayIndexOutOfBoundsException.
            String[] wordAndMeaning = line.split("\t", 2);
            meanings.put(wordAndMeaning[0], wordAndMeaning[1]);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/search.php", exchange -> {
            String word = exchange.getRequestURI().getQuery().replaceAll("q=([^&]*).*", "$1");
            String meaning = meanings.get(word);
            String page = "<html><body>"
                    + "<!-- ############################### Google ad 300 [ends] ###########################-->\n"
                    + (meaning == null ? "<p>We did not find any result.</p>" : "<b>" + word + "</b>: " + meaning)
                    + "\n<div style=\"clear:both;height:1px;\">&nbsp;</div></body></html>";
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for open exchanges.
        server.stop(0);
    }
}
