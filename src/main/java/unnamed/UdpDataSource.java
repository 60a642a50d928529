/*
 * Media3 data source that receives a unicast or multicast UDP stream and hands out datagram bytes
 * through read. open binds a socket to the URI's host and port, joining the group when the host is
 * a multicast address. read receives one datagram into a shared buffer and returns it across as
 * many calls as needed. close leaves the group, closes the socket and resets state. Transfer
 * events go to the base class in this order: initializing, started, bytes per datagram, ended.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.Objects;

public final class UdpDataSource extends BaseDataSource {
    public final int socketTimeout;
    public final byte[] packetBuffer;
    public final DatagramPacket packet;
    public Uri uri;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public DatagramSocket socket;
    public boolean opened;
    /**
     * Bytes of the current datagram not yet returned; 0 means the next read must receive a new
     * datagram.
     */
    public int packetRemaining;

    public UdpDataSource() {
        // true marks this source as network-backed for transfer listeners.
        super(true);
        // Receive timeout in milliseconds; a read that waits longer fails with the timeout error
        // code.
        this.socketTimeout = 8000;
        // A datagram longer than 2000 bytes is cut to the buffer length by DatagramPacket.
        byte[] buffer = new byte[2000];
        this.packetBuffer = buffer;
        this.packet = new DatagramPacket(buffer, 0, 2000);
    }

    @Override
    public final long open(DataSpec dataSpec) throws UdpDataSourceException {
        Uri uri = dataSpec.uri;
        this.uri = uri;
        String host = uri.getHost();
        // A URI without a host fails here with NullPointerException, before any transfer event is
        // sent.
        Objects.requireNonNull(host);
        int port = this.uri.getPort();
        transferInitializing(dataSpec);
        try {
            this.address = InetAddress.getByName(host);
            // The socket is bound locally to this address; for multicast, joining the group
            // follows the bind.
            InetSocketAddress socketAddress = new InetSocketAddress(this.address, port);
            if (this.address.isMulticastAddress()) {
                MulticastSocket multicastSocket = new MulticastSocket(socketAddress);
                this.multicastSocket = multicastSocket;
                multicastSocket.joinGroup(this.address);
                this.socket = this.multicastSocket;
            } else {
                this.socket = new DatagramSocket(socketAddress);
            }
            // This timeout applies to every later receive on the socket.
            this.socket.setSoTimeout(this.socketTimeout);
        } catch (SecurityException e) {
            throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_NO_PERMISSION);
        } catch (IOException e) {
            throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
        }
        this.opened = true;
        transferStarted(dataSpec);
        // -1 marks the length as unknown, since the stream has no fixed end.
        return -1L;
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket multicastSocket = this.multicastSocket;
        if (multicastSocket != null) {
            try {
                // Failures when leaving the group are ignored, so the socket is still closed
                // below.
                multicastSocket.leaveGroup(Objects.requireNonNull(this.address));
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket datagramSocket = this.socket;
        if (datagramSocket != null) {
            datagramSocket.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // transferEnded is sent only after a successful open, so a second close or a close after a
        // failed open reports nothing.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws UdpDataSourceException {
        // A zero-length request returns 0 without touching the socket.
        if (length == 0) {
            return 0;
        }
        DatagramPacket datagramPacket = this.packet;
        if (this.packetRemaining == 0) {
            try {
                this.socket.receive(datagramPacket);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT);
            } catch (IOException e) {
                throw new UdpDataSourceException(e, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED);
            }
            int packetLength = datagramPacket.getLength();
            this.packetRemaining = packetLength;
            // Counted once per datagram, by its full length, not once per read.
            bytesTransferred(packetLength);
        }
        // The offset into the current datagram is its length minus what remains. Example: a
        // 1500-byte datagram read with length 1000 copies bytes 0 to 999 and leaves 500. The next
        // read starts at 1000 and returns 500, and the read after that receives a new datagram.
        int packetOffset = datagramPacket.getLength() - this.packetRemaining;
        int bytesToRead = Math.min(this.packetRemaining, length);
        System.arraycopy(this.packetBuffer, packetOffset, buffer, offset, bytesToRead);
        this.packetRemaining -= bytesToRead;
        return bytesToRead;
    }
}
