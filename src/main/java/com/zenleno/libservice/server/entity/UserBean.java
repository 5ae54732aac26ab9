/*
 * Holds a user's profile as one Room table row keyed by user_id, and carries the same data between
 * Android components as a Parcelable. Each field has a plain getter and setter with no checks, and
 * the public no-arg constructor gives a bean with default values. writeToParcel and the protected
 * Parcel constructor must list the fields in exactly the same order and with the same int or
 * String type, because a Parcel stores values by position only. CREATOR hands the Parcel
 * constructor to the framework when a bean is unpacked.
 */
package com.zenleno.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * <pre>
 *     desc   : 用户信息
 * </pre>
 */
@Entity
public class UserBean implements Parcelable {

    @PrimaryKey
    private int user_id;
    /**
     * Room names each column after its field by default. A rename here must be matched in the
     * table schema, the accessor pair and both Parcel methods.
     */
    private String user_name;
    private String user_nickname;
    private String user_tel;
    /**
     * Numeric fields are int and read 0 until set, so they have no separate unset state. The
     * String fields, by contrast, start as null.
     */
    private int user_sex;
    private int user_exp;
    private int user_regtime;
    private int user_logintime;
    /**
     * user_gold2, user_finance_gold2 and user_finance_gold2_ticket are held as Strings, not
     * numbers, so any parsing is left to whoever reads them.
     */
    private String user_gold2;
    private String user_regip;
    private int user_retopic;
    private int user_replay;
    private String user_head;
    private int ticket_rec;
    private int ticket_month;
    private String author_nickname;
    private String author_info;
    private int exp_number;
    private String level;
    private String userlevel;
    private String user_finance_gold2;
    private int user_finance_level;
    private int level_end;
    private int author_level_order;
    /**
     * signstatus is read by issign, which treats every nonzero value as true.
     */
    private int signstatus;
    private int shelf_count;
    private int shelf_num;
    private int monthprogress;
    private int userlevel_end;
    private String user_finance_gold2_ticket;
    private int sign_sum;
    private int user_nickchance;
    private int userlevelorder;
    private int author_id;
    private int author_time;
    private String author_notice;
    private String finance_realname;
    private String finance_bank;
    private String finance_bankaddress;
    private String finance_bankcard;
    private String finance_bankmaster;
    private String finance_alipay;
    private String finance_cardid;
    private String finance_address;
    private String user_qq;
    /**
     * wirte_day keeps this spelling in the field, its accessors and toString, and through Room's
     * field-based naming in its column too.
     */
    private String wirte_day;
    /**
     * write_num and word_num are Strings, not ints, so they keep whatever text they are given,
     * including null.
     */
    private String write_num;
    private String word_num;

    /**
     * level_name and the three column fields below are the last values written to the Parcel, and
     * none of them is part of toString.
     */
    private String level_name;

    private int is_column;
    /**
     * The explicit 0 equals the int default, so it changes nothing. The Parcel constructor
     * overwrites it with the stored value.
     */
    private int column_id=0;
    private int column_sell_status;

    /**
     * Leaves Strings null and ints 0. It is the only public constructor, since the Parcel one is
     * protected.
     */
    public UserBean() {}

    /**
     * Getters are grouped in alphabetical order, and the setters follow in the same order. Each
     * getter returns its field directly, so a String result may be null.
     */
    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_info() {
        return author_info;
    }

    public int getAuthor_level_order() {
        return author_level_order;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public String getAuthor_notice() {
        return author_notice;
    }

    public int getAuthor_time() {
        return author_time;
    }

    /**
     * Returns 0 both for a bean whose column_id was never set and for one set to 0 explicitly, so
     * callers cannot tell the two apart.
     */
    public int getColumn_id() {
        return column_id;
    }

    public int getColumn_sell_status() {
        return column_sell_status;
    }

    public int getExp_number() {
        return exp_number;
    }

    public String getFinance_address() {
        return finance_address;
    }

    public String getFinance_alipay() {
        return finance_alipay;
    }

    public String getFinance_bank() {
        return finance_bank;
    }

    public String getFinance_bankaddress() {
        return finance_bankaddress;
    }

    public String getFinance_bankcard() {
        return finance_bankcard;
    }

    public String getFinance_bankmaster() {
        return finance_bankmaster;
    }

    public String getFinance_cardid() {
        return finance_cardid;
    }

    public String getFinance_realname() {
        return finance_realname;
    }

    public int getIs_column() {
        return is_column;
    }

    /**
     * level and userlevel are Strings, while level_end and userlevel_end are ints, so these
     * related getters return different kinds of value.
     */
    public String getLevel() {
        return level;
    }

    public int getLevel_end() {
        return level_end;
    }

    public String getLevel_name() {
        return level_name;
    }

    public int getMonthprogress() {
        return monthprogress;
    }

    public int getShelf_count() {
        return shelf_count;
    }

    public int getShelf_num() {
        return shelf_num;
    }

    /**
     * sign_sum is a separate int from signstatus. issign reads only signstatus.
     */
    public int getSign_sum() {
        return sign_sum;
    }

    public int getSignstatus() {
        return signstatus;
    }

    public int getTicket_month() {
        return ticket_month;
    }

    public int getTicket_rec() {
        return ticket_rec;
    }

    public int getUser_exp() {
        return user_exp;
    }

    public String getUser_finance_gold2() {
        return user_finance_gold2;
    }

    public String getUser_finance_gold2_ticket() {
        return user_finance_gold2_ticket;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public String getUser_gold2() {
        return user_gold2;
    }

    public String getUser_head() {
        return user_head;
    }

    /**
     * Returns the primary key. It is 0 when the bean was built with the no-arg constructor and
     * never given an id.
     */
    public int getUser_id() {
        return user_id;
    }

    public int getUser_logintime() {
        return user_logintime;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUser_nickchance() {
        return user_nickchance;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_qq() {
        return user_qq;
    }

    public String getUser_regip() {
        return user_regip;
    }

    public int getUser_regtime() {
        return user_regtime;
    }

    public int getUser_replay() {
        return user_replay;
    }

    public int getUser_retopic() {
        return user_retopic;
    }

    public int getUser_sex() {
        return user_sex;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public int getUserlevel_end() {
        return userlevel_end;
    }

    public int getUserlevelorder() {
        return userlevelorder;
    }

    public String getWirte_day() {
        return wirte_day;
    }

    public String getWord_num() {
        return word_num;
    }

    public String getWrite_num() {
        return write_num;
    }

    /**
     * Turns signstatus into a flag: 0 gives false, and any other value, such as 1 or -1, gives
     * true.
     */
    public boolean issign(){
        return this.signstatus !=0;
    }

    /**
     * Setters store the given value directly, with no range or null checks, so a null String is
     * kept as null.
     */
    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_info(String author_info) {
        this.author_info = author_info;
    }

    public void setAuthor_level_order(int author_level_order) {
        this.author_level_order = author_level_order;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setAuthor_notice(String author_notice) {
        this.author_notice = author_notice;
    }

    public void setAuthor_time(int author_time) {
        this.author_time = author_time;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setColumn_sell_status(int column_sell_status) {
        this.column_sell_status = column_sell_status;
    }

    public void setExp_number(int exp_number) {
        this.exp_number = exp_number;
    }

    public void setFinance_address(String finance_address) {
        this.finance_address = finance_address;
    }

    public void setFinance_alipay(String finance_alipay) {
        this.finance_alipay = finance_alipay;
    }

    public void setFinance_bank(String finance_bank) {
        this.finance_bank = finance_bank;
    }

    public void setFinance_bankaddress(String finance_bankaddress) {
        this.finance_bankaddress = finance_bankaddress;
    }

    public void setFinance_bankcard(String finance_bankcard) {
        this.finance_bankcard = finance_bankcard;
    }

    public void setFinance_bankmaster(String finance_bankmaster) {
        this.finance_bankmaster = finance_bankmaster;
    }

    public void setFinance_cardid(String finance_cardid) {
        this.finance_cardid = finance_cardid;
    }

    public void setFinance_realname(String finance_realname) {
        this.finance_realname = finance_realname;
    }

    public void setIs_column(int is_column) {
        this.is_column = is_column;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevel_end(int level_end) {
        this.level_end = level_end;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public void setMonthprogress(int monthprogress) {
        this.monthprogress = monthprogress;
    }

    public void setShelf_count(int shelf_count) {
        this.shelf_count = shelf_count;
    }

    public void setShelf_num(int shelf_num) {
        this.shelf_num = shelf_num;
    }

    public void setSign_sum(int sign_sum) {
        this.sign_sum = sign_sum;
    }

    /**
     * Any nonzero value stored here makes issign return true; for example, setSignstatus(2) gives
     * issign() == true.
     */
    public void setSignstatus(int signstatus) {
        this.signstatus = signstatus;
    }

    public void setTicket_month(int ticket_month) {
        this.ticket_month = ticket_month;
    }

    public void setTicket_rec(int ticket_rec) {
        this.ticket_rec = ticket_rec;
    }

    public void setUser_exp(int user_exp) {
        this.user_exp = user_exp;
    }

    public void setUser_finance_gold2(String user_finance_gold2) {
        this.user_finance_gold2 = user_finance_gold2;
    }

    public void setUser_finance_gold2_ticket(String user_finance_gold2_ticket) {
        this.user_finance_gold2_ticket = user_finance_gold2_ticket;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_gold2(String user_gold2) {
        this.user_gold2 = user_gold2;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    /**
     * Because user_id is the primary key, changing it changes which row this bean maps to the next
     * time it is saved.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_logintime(int user_logintime) {
        this.user_logintime = user_logintime;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_nickchance(int user_nickchance) {
        this.user_nickchance = user_nickchance;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_qq(String user_qq) {
        this.user_qq = user_qq;
    }

    public void setUser_regip(String user_regip) {
        this.user_regip = user_regip;
    }

    public void setUser_regtime(int user_regtime) {
        this.user_regtime = user_regtime;
    }

    public void setUser_replay(int user_replay) {
        this.user_replay = user_replay;
    }

    public void setUser_retopic(int user_retopic) {
        this.user_retopic = user_retopic;
    }

    public void setUser_sex(int user_sex) {
        this.user_sex = user_sex;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public void setUserlevel_end(int userlevel_end) {
        this.userlevel_end = userlevel_end;
    }

    public void setUserlevelorder(int userlevelorder) {
        this.userlevelorder = userlevelorder;
    }

    public void setWirte_day(String wirte_day) {
        this.wirte_day = wirte_day;
    }

    public void setWord_num(String word_num) {
        this.word_num = word_num;
    }


    public void setWrite_num(String write_num) {
        this.write_num = write_num;
    }

    @Override
    public String toString() {
        // Lists most fields but leaves out author_level_order, finance_cardid, finance_address,
        // level_name, is_column, column_id and column_sell_status, so output built from it does
        // not show those values.
        return "UserBean{" +
                "user_id=" + user_id +
                ", user_name='" + user_name + '\'' +
                ", user_nickname='" + user_nickname + '\'' +
                ", user_tel='" + user_tel + '\'' +
                ", user_sex=" + user_sex +
                ", user_exp=" + user_exp +
                ", user_regtime=" + user_regtime +
                ", user_logintime=" + user_logintime +
                ", user_gold2='" + user_gold2 + '\'' +
                ", user_regip='" + user_regip + '\'' +
                ", user_retopic=" + user_retopic +
                ", user_replay=" + user_replay +
                ", user_head='" + user_head + '\'' +
                ", ticket_rec=" + ticket_rec +
                ", ticket_month=" + ticket_month +
                ", author_nickname='" + author_nickname + '\'' +
                ", author_info='" + author_info + '\'' +
                ", exp_number=" + exp_number +
                ", level='" + level + '\'' +
                ", userlevel='" + userlevel + '\'' +
                ", user_finance_gold2='" + user_finance_gold2 + '\'' +
                ", user_finance_level=" + user_finance_level +
                ", level_end=" + level_end +
                ", signstatus=" + signstatus +
                ", shelf_count=" + shelf_count +
                ", shelf_num=" + shelf_num +
                ", monthprogress=" + monthprogress +
                ", userlevel_end=" + userlevel_end +
                ", user_finance_gold2_ticket='" + user_finance_gold2_ticket + '\'' +
                ", sign_sum=" + sign_sum +
                ", user_nickchance=" + user_nickchance +
                ", userlevelorder=" + userlevelorder +
                ", author_id=" + author_id +
                ", author_time=" + author_time +
                ", author_notice='" + author_notice + '\'' +
                ", finance_realname='" + finance_realname + '\'' +
                ", finance_bank='" + finance_bank + '\'' +
                ", finance_bankaddress='" + finance_bankaddress + '\'' +
                ", finance_bankcard='" + finance_bankcard + '\'' +
                ", finance_bankmaster='" + finance_bankmaster + '\'' +
                ", finance_alipay='" + finance_alipay + '\'' +
                ", user_qq='" + user_qq + '\'' +
                ", wirte_day='" + wirte_day + '\'' +
                ", write_num='" + write_num + '\'' +
                ", word_num='" + word_num + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors, which matches this method, since only ints
        // and Strings are written.
        return 0;
    }

    /**
     * Writes all 52 fields, ints with writeInt and Strings with writeString, in the order the
     * Parcel constructor reads them. The flags argument i is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.user_id);
        // writeString accepts null, so String fields that were never set pass through and come
        // back as null.
        parcel.writeString(this.user_name);
        parcel.writeString(this.user_nickname);
        parcel.writeString(this.user_tel);
        parcel.writeInt(this.user_sex);
        parcel.writeInt(this.user_exp);
        parcel.writeInt(this.user_regtime);
        parcel.writeInt(this.user_logintime);
        parcel.writeString(this.user_gold2);
        parcel.writeString(this.user_regip);
        parcel.writeInt(this.user_retopic);
        parcel.writeInt(this.user_replay);
        parcel.writeString(this.user_head);
        parcel.writeInt(this.ticket_rec);
        parcel.writeInt(this.ticket_month);
        parcel.writeString(this.author_nickname);
        parcel.writeString(this.author_info);
        parcel.writeInt(this.exp_number);
        parcel.writeString(this.level);
        parcel.writeString(this.userlevel);
        parcel.writeString(this.user_finance_gold2);
        parcel.writeInt(this.user_finance_level);
        parcel.writeInt(this.level_end);
        // author_level_order sits between level_end and signstatus. Moving it in one method but
        // not the other would give every later field the wrong value.
        parcel.writeInt(this.author_level_order);
        parcel.writeInt(this.signstatus);
        parcel.writeInt(this.shelf_count);
        parcel.writeInt(this.shelf_num);
        parcel.writeInt(this.monthprogress);
        parcel.writeInt(this.userlevel_end);
        parcel.writeString(this.user_finance_gold2_ticket);
        parcel.writeInt(this.sign_sum);
        parcel.writeInt(this.user_nickchance);
        parcel.writeInt(this.userlevelorder);
        parcel.writeInt(this.author_id);
        parcel.writeInt(this.author_time);
        parcel.writeString(this.author_notice);
        parcel.writeString(this.finance_realname);
        parcel.writeString(this.finance_bank);
        parcel.writeString(this.finance_bankaddress);
        parcel.writeString(this.finance_bankcard);
        parcel.writeString(this.finance_bankmaster);
        parcel.writeString(this.finance_alipay);
        // finance_cardid and finance_address are carried in the Parcel even though toString skips
        // them.
        parcel.writeString(this.finance_cardid);
        parcel.writeString(this.finance_address);
        parcel.writeString(this.user_qq);
        parcel.writeString(this.wirte_day);
        parcel.writeString(this.write_num);
        parcel.writeString(this.word_num);
        // A new field must be added at the same position here and in the Parcel constructor.
        // Appending it after column_sell_status in both keeps the existing order intact.
        parcel.writeString(this.level_name);
        parcel.writeInt(this.is_column);
        parcel.writeInt(this.column_id);
        parcel.writeInt(this.column_sell_status);

    }

    /**
     * Reads back the 52 values in the order writeToParcel wrote them. A type mismatch at one step,
     * such as readInt where a String was written, shifts every read after it, so all later fields
     * get the wrong data.
     */
    protected UserBean(Parcel in) {
        // user_id is read first because it was written first. The field initializer for column_id
        // has already run before these assignments.
        this.user_id = in.readInt();
        this.user_name = in.readString();
        this.user_nickname = in.readString();
        this.user_tel = in.readString();
        this.user_sex = in.readInt();
        this.user_exp = in.readInt();
        this.user_regtime = in.readInt();
        this.user_logintime = in.readInt();
        this.user_gold2 = in.readString();
        this.user_regip = in.readString();
        this.user_retopic = in.readInt();
        this.user_replay = in.readInt();
        this.user_head = in.readString();
        this.ticket_rec = in.readInt();
        this.ticket_month = in.readInt();
        this.author_nickname = in.readString();
        this.author_info = in.readString();
        this.exp_number = in.readInt();
        this.level = in.readString();
        this.userlevel = in.readString();
        this.user_finance_gold2 = in.readString();
        this.user_finance_level = in.readInt();
        this.level_end = in.readInt();
        this.author_level_order = in.readInt();
        this.signstatus = in.readInt();
        this.shelf_count = in.readInt();
        this.shelf_num = in.readInt();
        this.monthprogress = in.readInt();
        this.userlevel_end = in.readInt();
        this.user_finance_gold2_ticket = in.readString();
        this.sign_sum = in.readInt();
        this.user_nickchance = in.readInt();
        this.userlevelorder = in.readInt();
        this.author_id = in.readInt();
        this.author_time = in.readInt();
        this.author_notice = in.readString();
        this.finance_realname = in.readString();
        this.finance_bank = in.readString();
        this.finance_bankaddress = in.readString();
        this.finance_bankcard = in.readString();
        this.finance_bankmaster = in.readString();
        this.finance_alipay = in.readString();
        this.finance_cardid = in.readString();
        this.finance_address = in.readString();
        this.user_qq = in.readString();
        this.wirte_day = in.readString();
        this.write_num = in.readString();
        this.word_num = in.readString();
        // level_name, is_column, column_id and column_sell_status are the last four reads,
        // matching the last four writes.
        this.level_name = in.readString();
        this.is_column = in.readInt();
        this.column_id = in.readInt();
        // After this read every field has been set from the Parcel, so no value from the defaults
        // survives.
        this.column_sell_status = in.readInt();
    }

    /**
     * The framework looks up this public static field named CREATOR to rebuild UserBean objects
     * from a Parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Returns an array of the requested size with every entry null.
            return new UserBean[size];
        }
    };
}
