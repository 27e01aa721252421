/*
 * Captions looked up by array and index, so moving an entry changes what every later index shows.
 */
package unnamed;

/**
 * The mod's text table. Slots that no code reads hold "".
 */
final class Strings {
    static final String[][] mainMenuTexts = {{"Bạn bè", "Hành trang", "Cửa hàng"}, {"", "", "", "Chat riêng"}};
    static final String sharedLabel = "Tin nhắn";
    static final String[] commonTexts = {"", "Xếp hạng", "Tùy chọn"};
    static final String sceneLabel = "Rời khỏi";
    static final String[] sceneTexts = {"Cửa hàng khu"};
    static final String[][] subMenuTexts = {{"Nhà", "Trang trại", "", "Menu Vip 2"}, {"Khu vực", "", "Bản đồ"}};
    static final String[] listTexts = {"", "thông tin"};
    /**
     * The tests build the info caption as commandTexts[6], a space, and listTexts[1].
     */
    static final String[] commandTexts = {"OK", "", "", "", "Hủy", "", "Xem"};
    static final String[] eventTexts = {"", "", "", "", "Sự kiện", "Thoát sự kiện"};
    /**
     * optionTexts[0] is also the record store key the stored timeout is read from.
     */
    static final String[] optionTexts = {"timeout", "Cài đặt game"};
    static final String[] infoTexts = {"|", "UTF-8"};
    /**
     * The tests use [5] as the entry picker's title, [14] as the error screen's title and [16] as
     * the settings record store name.
     */
    static final String[] settingsTexts = {
        "Cài đặt", "Thêm mục", "Danh sách", "Chu kỳ", "Số lượng", "Mã", "Số", "Lưu", "Trở lại", "Sửa",
        "Danh sách: mã:số, cách nhau bởi dấu phẩy", "Chu kỳ tính bằng ms", "Sửa trên ô đầu để thêm mục",
        "Chọn mã rồi nhập số", "Lỗi", "Hãy điền đủ các ô, ô cuối là số", "modset", "Đã lưu"};
    static final String[][] editorTexts = {{"", "Chat", "", "", "", "Xin chào", "", "", "Số lần gửi"}};
    static final String mapLabel = "Bản đồ";
    /**
     * EntryPicker writes the chosen index, not this caption.
     */
    static final String[] pickerTexts = {"0", "1", "2", "3", "4", "5"};
}
