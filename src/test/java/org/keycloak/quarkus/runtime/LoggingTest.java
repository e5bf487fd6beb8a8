/*
 * Starts the server as a separate process with JSON console and file logging plus a GELF handler
 * aimed at a local UDP socket, then checks all three outputs for the startup message. The console
 * line comes from the collected process output, the file is read once that line has appeared, and
 * GELF records are read from the socket until the startup record arrives.
 */
package org.keycloak.quarkus.runtime;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoggingTest {

    @Test
    void consoleAndFileLogInJsonAndGelfReachesItsUdpPort(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("keycloak.log");
        // Port 0 lets the system pick a free UDP port, which is passed to the GELF handler so this
        // socket receives what the server sends.
        try (DatagramSocket gelf = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
                ServerProcess server = ServerProcess.start("-Dquarkus.log.console.json=true",
                        "-Dquarkus.log.file.enable=true", "-Dquarkus.log.file.path=" + file, "-Dquarkus.log.file.json=true",
                        "-Dquarkus.log.handler.gelf.enabled=true", "-Dquarkus.log.handler.gelf.host=udp:127.0.0.1",
                        "-Dquarkus.log.handler.gelf.port=" + gelf.getLocalPort())) {
            String started = server.awaitStarted();
            assertTrue(started.startsWith("{\"timestamp\":") && started.contains("\"loggerName\":\"io.quarkus\""), started);
            assertTrue(Files.readAllLines(file).stream()
                    .anyMatch(line -> line.startsWith("{") && line.contains("\"message\":\"Keycloak 20.0.3 on JVM")));

            // Earlier log records arrive first, so datagrams are read until the startup one; if
            // none arrives within 30 seconds, receive throws and the test fails.
            gelf.setSoTimeout(30_000);
            String message;
            do {
                DatagramPacket packet = new DatagramPacket(new byte[65536], 65536);
                gelf.receive(packet);
                byte[] data = java.util.Arrays.copyOf(packet.getData(), packet.getLength());
                // These two bytes are the gzip header, so a compressed datagram is unpacked before
                // it is read as text.
                if (data[0] == (byte) 0x1f && data[1] == (byte) 0x8b) {
                    data = new GZIPInputStream(new ByteArrayInputStream(data)).readAllBytes();
                }
                message = new String(data, StandardCharsets.UTF_8);
            } while (!message.contains("Keycloak 20.0.3 on JVM"));
            assertTrue(message.contains("\"short_message\""), message);
        }
    }
}
