/*
 * Stand-in for the web servers the scripts call (the upload echo service, the number lookup and
 * image hosts), on this machine: POST /post answers as the public echo service does, with data,
 * form and files (each uploaded file under its field name as a data: URL in base64); GET /a/b?k=v
 * answers the file folder/a/b/v, GET /a/b the file folder/a/b, else 404.
 * By hand: java -cp target/classes web.WebServer PORT FOLDER
 */
package web;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebServer
{
    public static void main(String[] args) throws IOException
    {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }

    public static HttpServer start(int port, File folder) throws IOException
    {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", e -> {
            byte[] out = null;
            if (e.getRequestMethod().equals("POST"))
                out = echo(new String(e.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1),
                        e.getRequestHeaders().getFirst("Content-Type")).getBytes(StandardCharsets.UTF_8);
            else
            {
                URI u = e.getRequestURI();
                String q = u.getQuery();
                File f = new File(folder, u.getPath() + (q == null ? "" : "/" + q.substring(q.indexOf('=') + 1)));
                if (f.isFile()) out = Files.readAllBytes(f.toPath());
            }
            e.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
            try (OutputStream o = e.getResponseBody())
            {
                if (out != null) o.write(out);
            }
        });
        server.start();
        return server;
    }

    /** The echo of a multipart body, as JSON. */
    private static String echo(String body, String type)
    {
        StringBuilder form = new StringBuilder(), files = new StringBuilder();
        String bound = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : body.split(bound))
        {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head), content = part.substring(head + 4, part.length() - 2);
            String name = match(headers, " name=\"([^\"]*)\"", ""), mime = match(headers, "Content-Type: (\\S+)", "application/octet-stream");
            StringBuilder to = headers.contains("filename=") ? files : form;
            if (to.length() > 0) to.append(',');
            to.append('"').append(name).append("\":\"").append(to == files
                    ? "data:" + mime + ";base64," + Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1))
                    : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return "{\"data\":\"\",\"files\":{" + files + "},\"form\":{" + form + "}}";
    }

    private static String match(String text, String regex, String otherwise)
    {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : otherwise;
    }
}
