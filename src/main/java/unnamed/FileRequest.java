/*
 * Media item describing a file; the no-argument constructor fixes position 0, path "file" and
 * length 2. The name constructor runs that constructor first and then sets the name.
 */
package unnamed;

public class FileRequest extends MediaItem {
    public String path2 ;
    public int length ;
    public int size2 ;
    public String title2 ;
    public String name2 ;

    public FileRequest(){
        super();
        setPosition(0);
        setPath("file") ;
        this.length = 2 ;
    }
    public void setLength(int length) {
        this.length = length;
    }

    /**
     * Stores into size2, the field that getSize2 reads back.
     */
    public void setSize(int size) {
        this.size2 = size;
    }

    public void setPath2(String path2) {
        this.path2 = path2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getPath2() {
        return path2;
    }


    public int getLength() {
        return length;
    }

    public int getSize2() {
        return size2;
    }

    public String getName2() {
        return name2;
    }

    public FileRequest(String name2) {
        this() ;
        this.name2 = name2;
    }


}
