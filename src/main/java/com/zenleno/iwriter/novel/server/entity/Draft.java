/*
 * Holds one draft chapter with its chapter metadata and a list of ChipIn entries, and makes it
 * Parcelable so it can be passed between Android components. The Parcel constructor and
 * writeToParcel must handle all twenty-one fields in one fixed order, ints and Strings interleaved
 * exactly as declared, ending with the typed ChipIn list, which is rebuilt through ChipIn.CREATOR.
 * The only constructor takes a Parcel and is protected, so outside callers get instances through
 * CREATOR. toString is for display only and leaves out the ChipIn list.
 */
package com.zenleno.iwriter.novel.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Draft implements Parcelable {
    /**
     * Fields are listed in the order they are parcelled; adding one means adding a matching read
     * and write at the same position in both the constructor and writeToParcel.
     */
    private int id;
    private int novel_id;
    private int volume_id;
    private int is_pay;
    private int number;
    /**
     * createtime and pubtime are ints, stored and parcelled as given without any time conversion.
     */
    private int createtime;
    private int pubtime;
    private String title;
    private String content;
    private String author_word;
    private String volume_name;
    private int chapter_id;
    private int chapter_number;
    private String chapter_name;
    private int chapter_nid;
    private int chapter_vid;
    private int chapter_cid;
    private int chapter_order;
    private int chapter_time;
    private int chapter_ispay;
    /**
     * chip_in is exposed under the name chips by getChips and setChips; writeTypedList parcels a
     * null list as null and createTypedArrayList reads it back as null.
     */
    private List<ChipIn> chip_in;

    /**
     * Reads each field in the order writeToParcel writes it; a mismatch would not fail here but
     * would misplace every later value.
     */
    protected Draft(Parcel in) {
        id = in.readInt();
        novel_id = in.readInt();
        volume_id = in.readInt();
        is_pay = in.readInt();
        number = in.readInt();
        createtime = in.readInt();
        pubtime = in.readInt();
        title = in.readString();
        content = in.readString();
        author_word = in.readString();
        volume_name = in.readString();
        chapter_id = in.readInt();
        chapter_number = in.readInt();
        chapter_name = in.readString();
        chapter_nid = in.readInt();
        chapter_vid = in.readInt();
        chapter_cid = in.readInt();
        chapter_order = in.readInt();
        chapter_time = in.readInt();
        chapter_ispay = in.readInt();
        // createTypedArrayList calls ChipIn.CREATOR for each element, so ChipIn's own read and
        // write order must agree as well.
        chip_in = in.createTypedArrayList(ChipIn.CREATOR);
    }

    /**
     * Lets Android rebuild a Draft from a Parcel, for example when it is taken back out of an
     * Intent or Bundle; newArray returns an array of nulls.
     */
    public static final Creator<Draft> CREATOR = new Creator<Draft>() {
        @Override
        public Draft createFromParcel(Parcel in) {
            return new Draft(in);
        }

        @Override
        public Draft[] newArray(int size) {
            return new Draft[size];
        }
    };

    public String getAuthor_word() {
        return author_word;
    }

    public int getChapter_cid() {
        return chapter_cid;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getChapter_ispay() {
        return chapter_ispay;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getChapter_nid() {
        return chapter_nid;
    }

    public int getChapter_number() {
        return chapter_number;
    }

    public int getChapter_order() {
        return chapter_order;
    }

    public int getChapter_time() {
        return chapter_time;
    }

    public int getChapter_vid() {
        return chapter_vid;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * Draft.
     */
    public List<ChipIn> getChips() {
        return chip_in;
    }

    public String getContent() {
        return content;
    }

    public int getCreatetime() {
        return createtime;
    }

    public int getId() {
        return id;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public int getNumber() {
        return number;
    }

    public int getPubtime() {
        return pubtime;
    }

    public String getTitle() {
        return title;
    }

    public int getVolume_id() {
        return volume_id;
    }

    public String getVolume_name() {
        return volume_name;
    }

    public void setAuthor_word(String author_word) {
        this.author_word = author_word;
    }

    public void setChapter_cid(int chapter_cid) {
        this.chapter_cid = chapter_cid;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_ispay(int chapter_ispay) {
        this.chapter_ispay = chapter_ispay;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChapter_nid(int chapter_nid) {
        this.chapter_nid = chapter_nid;
    }

    public void setChapter_number(int chapter_number) {
        this.chapter_number = chapter_number;
    }

    public void setChapter_order(int chapter_order) {
        this.chapter_order = chapter_order;
    }

    public void setChapter_time(int chapter_time) {
        this.chapter_time = chapter_time;
    }

    public void setChapter_vid(int chapter_vid) {
        this.chapter_vid = chapter_vid;
    }

    /**
     * Stores the caller's list as is; later changes to that list also change this Draft.
     */
    public void setChips(List<ChipIn> chips) {
        this.chip_in = chips;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(int createtime) {
        this.createtime = createtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPubtime(int pubtime) {
        this.pubtime = pubtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolume_id(int volume_id) {
        this.volume_id = volume_id;
    }

    public void setVolume_name(String volume_name) {
        this.volume_name = volume_name;
    }

    /**
     * Includes the full content and author_word, so a long draft produces a long string; chip_in
     * is not printed.
     */
    @Override
    public String toString() {
        return "Draft{" +
                "id=" + id +
                ", novel_id=" + novel_id +
                ", volume_id=" + volume_id +
                ", is_pay=" + is_pay +
                ", number=" + number +
                ", createtime=" + createtime +
                ", pubtime=" + pubtime +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", author_word='" + author_word + '\'' +
                ", volume_name='" + volume_name + '\'' +
                ", chapter_id=" + chapter_id +
                ", chapter_number=" + chapter_number +
                ", chapter_name='" + chapter_name + '\'' +
                ", chapter_nid=" + chapter_nid +
                ", chapter_vid=" + chapter_vid +
                ", chapter_cid=" + chapter_cid +
                ", chapter_order=" + chapter_order +
                ", chapter_time=" + chapter_time +
                ", chapter_ispay=" + chapter_ispay +
                '}';
    }


    /**
     * No field needs special marshalling such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is unused; nested ChipIn entries are written through writeTypedList,
     * which calls each ChipIn's writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(novel_id);
        parcel.writeInt(volume_id);
        parcel.writeInt(is_pay);
        parcel.writeInt(number);
        parcel.writeInt(createtime);
        parcel.writeInt(pubtime);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(author_word);
        parcel.writeString(volume_name);
        parcel.writeInt(chapter_id);
        parcel.writeInt(chapter_number);
        parcel.writeString(chapter_name);
        parcel.writeInt(chapter_nid);
        parcel.writeInt(chapter_vid);
        parcel.writeInt(chapter_cid);
        parcel.writeInt(chapter_order);
        parcel.writeInt(chapter_time);
        parcel.writeInt(chapter_ispay);
        parcel.writeTypedList(chip_in);
    }
}
