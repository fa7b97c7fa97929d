/*
 * Pairs a byte array with a flag saying whether it is compressed.
 */
package unnamed;

public final class ByteResult
{
	public boolean compressed;
	public byte[] data;
	
	public ByteResult(boolean compressed, byte[] data)
	{
		this.compressed = compressed;
		this.data = data;
	}
}
