/*
 * Bundles first- and second-level type ids with their display names, plus an int sex value, all
 * mutable and set together by the constructor so one instance describes a complete classification.
 */
package com.zenleno.iwriter.novel.event;

/**
 * 更新作品类型
 */
public class TypeEvent {
    /**一级分类*/
    private int type,secondType,sex;
    /**分类名*/
    private String typeName,secondTypeName;
    /**
     * Parameters run type, second type, type name, second type name, then sex, which differs from
     * field declaration order; ids and names are stored without checking that they match each
     * other.
     */
    public TypeEvent(int type, int second_type,String type_name,String second_type_name,int sex) {
        this.type = type;
        this.secondType = second_type;
        this.typeName = type_name;
        this.secondTypeName = second_type_name;
        this.sex = sex;
    }

    public int getSecondType() {
        return secondType;
    }

    public String getSecondTypeName() {
        return secondTypeName;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setSecondType(int second_type) {
        this.secondType = second_type;
    }

    public void setSecondTypeName(String second_type_name) {
        this.secondTypeName = second_type_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String type_name) {
        this.typeName = type_name;
    }

    @Override
    public String toString() {
        // The output labels fields with snake_case names such as second_type rather than the Java
        // field names.
        return "TypeEvent{" +
                "type=" + type +
                ", second_type=" + secondType +
                ", type_name='" + typeName + '\'' +
                ", second_type_name='" + secondTypeName + '\'' +
                ", sex=" + sex +
                '}';
    }
}
