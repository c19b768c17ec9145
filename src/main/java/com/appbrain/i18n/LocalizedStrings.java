/*
 * Returns a short promotional UI string, such as a button label or prompt, in the language named
 * by a two-letter code, falling back to English. Translations live in parallel arrays keyed by
 * language code in a static map. The static initializer fills that map once when the class loads,
 * and getLocalizedString, the only entry point, only reads it. A numeric string id is a position
 * shared by every array, so id 1 is the "yes" label in each language. English is used both when
 * the language is unknown and when one translation slot is null.
 */
package com.appbrain.i18n;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps string id to localized string.
 */
public final class LocalizedStrings {
    /**
     * Key is the exact language code as it stands after normalization in getLocalizedString. Value
     * is a table in the same order as defaultStrings. Only the static block below adds entries, so
     * lookups see a fixed set of 21 languages, and English is not among the keys.
     */
    private static final Map<String, String[]> stringsByLanguage = new HashMap<>();
    /**
     * English table used for languages absent from the map and for null slots in a language table.
     * Its 11 entries fix the valid string ids as 0 through 10, for example 0 for "Not now", 3 for
     * "Download" and 10 for "Thank you for using our app!". No entry is null, which is what keeps
     * getLocalizedString from ever returning null.
     */
    private static final String[] defaultStrings =
            new String[] {
            "Not now",
            "Yes!",
            "More free apps",
            "Download",
            "Would you like more free apps?",
            "Get more great apps for your phone",
            "Download now",
            "There are some great free apps waiting for you!",
            "Download today's free app offers",
            "Download the best free apps",
            "Thank you for using our app!"
            };

    static {
        // Every table put here must keep exactly the length and order of defaultStrings. A table
        // shorter than 11 makes a valid id throw ArrayIndexOutOfBoundsException, and a shifted
        // entry shows the wrong text for that id in that language only. An entry may be null to
        // reuse the English text at that position.
        stringsByLanguage.put("sk", new String[] {
            "Teraz nie",
            "Áno!",
            "Viac bezplatných appiek",
            "Stiahni",
            "Chceli by ste viac bezplatných aplikácií?",
            "Získaj viac skvelých appiek pre tvoj mobil",
            "Stiahnuť teraz",
            "Skvelé bezplatné appky, ktoré čakajú len na teba!",
            "Stiahni si bezplatné appky z dnešnej ponuky",
            "Stiahni si najlepšie bezplatné appky",
            "Ďakujeme, že používate našu applikáciu!"
        });

        stringsByLanguage.put("zh", new String[] {
            "现在不",
            "是!",
            "更多免费应用程序",
            "下载",
            "想要更多免费应用程序吗？",
            "获取更多出色的手机应用程序",
            "立即下载",
            "有一些出色的免费应用程序等着你！",
            "下载今天提供的免费应用程序",
            "下载最佳的免费应用程序",
            "感谢你使用我们的应用程序！"
        });

        stringsByLanguage.put("it", new String[] {
            "Non ora",
            "Sì!",
            "Altre app gratuite",
            "Scarica",
            "Vorresti altre app gratuite?",
            "Scopri altre fantastiche app per il tuo telefono",
            "Scarica subito",
            "Ci sono fantastiche app gratuite che ti aspettano!",
            "Scarica le offerte di oggi delle app gratuite",
            "Scarica le più belle app gratuite",
            "Grazie per aver utilizzato questa app!"
        });

        stringsByLanguage.put("vi", new String[] {
            "Lúc khác",
            "Có!",
            "Những ứng dụng miễn phí khác",
            "Tải xuống",
            "Bạn có thích thêm nhiều ứng dụng miễn phí?",
            "Tải thêm nhiều ứng dụng tuyệt vời cho điện thoại của bạn",
            "Tải ngay",
            "Có rất nhiều ứng dụng miễn phí tuyệt vời đang đợi bạn!",
            "Tải ngay các ứng dụng tuyệt nhất cho hôm nay",
            "Tải ngay những ứng dụng miễn phí tốt nhất",
            "Cám ơn bạn đã sử dụng ứng dụng của chúng tôi!"
        });

        stringsByLanguage.put("tr", new String[] {
            "Şimdi değil",
            "Evet!",
            "Bedava uygulamalar",
            "İndir",
            "Başka bedava uygulama ister misiniz?",
            "Telefonunuz için harika uygulamalar edinin",
            "Şimdi indirin",
            "Sizi bekleyen harika uygulamalar var!",
            "Bugüne özel bedava uygulamaları indirin",
            "En iyi bedava uygulamaları indirin",
            "Uyg. kullandığınız için teşekkürler!"
        });

        stringsByLanguage.put("hu", new String[] {
            "Most nem",
            "Igen!",
            "Még több ingyenes alkalmazás",
            "Letöltés",
            "Szeretnél még több ingyenes alkalmazást?",
            "Szerezz be még több nagyszerű alkalmazást a telefondra",
            "Töltsd le most",
            "A legjobb ingyenes alkalmazások csak rád várnak!",
            "Töltsd le a nap legjobb ingyenes alkalmazásait",
            "Töltsd le a legjobb ingyenes alkalmazásokat",
            "Köszönjük, hogy az alkalmazásunkat használtad!"
        });

        stringsByLanguage.put("ko", new String[] {
            "다음에",
            "예!",
            "더 많은 무료 앱",
            "다운로드",
            "더 많은 무료 앱을 원하십니까?",
            "폰에 더 많은 멋진 앱을 받으세요",
            "지금 다운로드",
            "멋진 무료 앱들이 여러분을 기다리고 있습니다!",
            "오늘의 무료 앱 다운로드",
            "최고의 무료 앱 다운로드",
            "저희 앱을 이용해주셔서 감사합니다!"
        });

        // These entries mix literal characters with escape sequences; both are ordinary Java
        // string content and are returned exactly as written.
        stringsByLanguage.put("ar", new String[] {
            "ليس الآن",
            "نعم!\u200f",
            "المزيد من التطبيقات المجانية",
            "تنزيل",
            "هل ترغب في المزيد من التطبيقات المجانية؟",
            "احصل على المزيد من التطبيقات الرائعة لهاتفك",
            "\u0646\u0632\u0651\u0650\u0644 الآن",
            "هناك العديد من التطبيقات المجانية بانتظارك!\u200f",
            "\u0646\u0632\u0651\u0650\u0644 عروض التطبيق المجانية اليوم",
            "\u0646\u0632\u0651\u0650\u0644 أفضل التطبيقات المجانية",
            "نشكرك لاستخدامك تطبيقنا!\u200f"
        });

        // Stored under "he" because getLocalizedString rewrites "iw" to "he" before lookup; a
        // table keyed "iw" would never be found.
        stringsByLanguage.put("he", new String[] {
            "לא עכשיו",
            "כן!\u200f",
            "עוד אפליקציות חינמיות",
            "הורד",
            "האם אתה רוצה עוד אפליקציות חינמיות?\u200f",
            "קבל עוד אפליקציות נהדרות עבור הטלפון שלך",
            "הורד עכשיו",
            "יש לנו אפליקציות חינמיות נהדרות בשבילך!\u200f",
            "הורד את האפליקציות החינמיות של היום",
            "הורד את האפליקציות החינמיות הטובות ביותר",
            "תודה על השימוש באפליקציה שלנו!\u200f"
        });

        stringsByLanguage.put("cs", new String[] {
            "Teď ne",
            "Ano!",
            "Více bezplatných aplikací",
            "Stáhni",
            "Chtěli byste více bezplatných aplikací?",
            "Získej více skvělých aplikací pro tvůj mobil",
            "Stáhnout nyní",
            "Skvělé bezplatné aplikace, které čekají jen na tebe!",
            "Stáhni si bezplatné aplikace z dnešní nabídky",
            "Stáhni si nejlepší bezplatné aplikace",
            "Děkujeme, že používáte naši aplikace!"
        });

        stringsByLanguage.put("th", new String[] {
            "ตอนนี้ยัง",
            "ใช่!",
            "แอปฟรีเพิ่มเติม",
            "ดาวน์โหลด",
            "ต้องการแอปฟรีเพิ่มไหม?",
            "รับแอปดีๆ เพิ่มให้โทรศัพท์คุณ",
            "ดาวน์โหลดเลย",
            "มีแอปฟรีดีๆ รอคุณอยู่!",
            "ดาวน์โหลดข้อเสนอแอปฟรีวันนี้",
            "ดาวน์โหลดสุดยอดแอปฟรี",
            "ขอบคุณที่ใช้แอปเรา!"
        });

        stringsByLanguage.put("de", new String[] {
            "Nein",
            "Ja!",
            "Mehr kostenlose Apps",
            "Herunterladen",
            "Willst Du mehr kostenlose Apps?",
            "Hol dir ein paar tolle Apps für dein Handy",
            "Jetzt herunterladen",
            "Hier warten ein paar coole kostenlose Apps auf Dich!",
            "Downloade die kostenlosen App Angebote des Tages",
            "Lad dir die besten kostenlosen Apps runter",
            "Danke fürs Verwenden unserer App!"
        });

        // Stored under "id" because getLocalizedString rewrites "in" to "id" before lookup, so
        // both codes reach this table.
        stringsByLanguage.put("id", new String[] {
            "Tidak sekarang",
            "Ya!",
            "Aplikasi gratis lainnya",
            "Unduh",
            "Anda ingin aplikasi gratis lainnya?",
            "Dapatkan aplikasi hebat lainnya untuk ponsel Anda",
            "Unduh sekarang",
            "Ada aplikasi gratis hebat yang menanti Anda!",
            "Unduh penawaran aplikasi gratis hari ini",
            "Unduh aplikasi terbaik",
            "Terima kasih untuk menggunakan aplikasi kami!"
        });

        stringsByLanguage.put("pl", new String[] {
            "Nie teraz",
            "Tak!",
            "Więcej darmowych aplikacji",
            "Pobierz",
            "Chcesz więcej darmowych aplikacji?",
            "Sprawdź więcej świetnych aplikacji na swój telefon",
            "Pobierz teraz",
            "Świetne darmowe aplikacje czekają na Ciebie!",
            "Sprawdź dzisiejsze propozycje darmowych aplikacji",
            "Pobierz najlepsze darmowe aplikacje",
            "Dziękujemy za używanie naszej aplikacji!"
        });

        stringsByLanguage.put("pt", new String[] {
            "Agora não",
            "Sim!",
            "Mais apps grátis",
            "Baixar",
            "Gostaria de mais apps grátis?",
            "Obtenha mais apps excelentes para seu aparelho",
            "Baixar agora",
            "Há excelentes apps grátis esperando por você!",
            "Baixe ofertas de apps grátis de hoje",
            "Baixe os melhores apps grátis",
            "Obrigado por usar nosso app!"
        });

        stringsByLanguage.put("sv", new String[] {
            "Inte nu",
            "Ja!",
            "Fler gratisappar",
            "Ladda ner",
            "Vill du ha fler gratisappar?",
            "Skaffa fler bra appar till din telefon",
            "Ladda ner nu",
            "Några jättebra gratisappar väntar på dig!",
            "Ladda ner dagens gratis apperbjudanden",
            "Ladda ner de bästa gratisapparna",
            "Tack för att du använder vår app!"
        });

        stringsByLanguage.put("fr", new String[] {
            "Pas maintenant",
            "Oui!",
            "Plus d'applis",
            "Installer",
            "Voulez-vous plus d'applis gratuites?",
            "Trouvez plus d'applis géniales pour votre téléphone",
            "Installer maintenant",
            "Des applis géniales vous attendent!",
            "Téléchargez les meilleures applis d'aujourd'hui",
            "Installez les meilleures applis gratuites",
            "Merci d'avoir utilisé notre application!"
        });

        stringsByLanguage.put("ru", new String[] {
            "Не сейчас",
            "Да!",
            "Больше приложений",
            "Скачать",
            "Ты бы хотел получать другие бесплатные программы?",
            "Получи больше классных приложений для своего телефона!",
            "Скачать сейчас",
            "Тебя ждут классные бесплатные приложения!",
            "C\u043a\u0430\u0447\u0430\u0439 сегодня бесплатные приложения",
            "Скачай лучшие бесплантые приложения",
            "Спасибо, что ты используешь нашу программу."
        });

        stringsByLanguage.put("es", new String[] {
            "Ahora no",
            "¡Sí!",
            "Más aplicaciones gratis",
            "Descargar",
            "¿Te gustaría descargar más aplicaciones gratis?",
            "Obtén más aplicaciones fabulosas para tu teléfono",
            "Descargar ahora",
            "Hay fabulosas aplicaciones gratis esperándote.",
            "Descarga las ofertas de aplicaciones gratis para hoy",
            "Descarga las mejores aplicaciones gratis",
            "¡Gracias por usar nuestra aplicación!"
        });

        stringsByLanguage.put("ja", new String[] {
            "後で",
            "はい！",
            "他の無料アプリ",
            "ダウンロード",
            "他の無料アプリを試されますか？",
            "素晴らしいアプリをもっとあなたの電話にゲットしよう",
            "今すぐダウンロード",
            "無料のアプリがあなたをお待ちしております！",
            "今日の無料アプリをダウンロード",
            "最高の無料アプリをダウンロード",
            "当社のアプリをご使用頂きありがとうございます！"
        });

        // Slot 3 is null, so getLocalizedString(3, "nl") finds the Dutch table, reads null at
        // index 3, and returns defaultStrings[3], "Download".
        stringsByLanguage.put("nl", new String[] {
            "Niet nu",
            "Ja!",
            "Meer gratis apps",
            null,
            "Wil je meer gratis apps?",
            "Zet meer goede apps op je telefoon",
            "Download nu",
            "Er staan een aantal goede gratis apps voor je klaar!",
            "Download de gratis apps van vandaag",
            "Download de beste gratis apps",
            "Dank je voor het gebruiken van onze app!"
        });
    }

    /**
     * Resolves a string with two fallbacks: first the whole table for the language, then the
     * single slot. stringId must be 0 to 10; there is no bounds check, so any other value throws
     * ArrayIndexOutOfBoundsException. Language matching is exact and case-sensitive, so "DE" or
     * "pt_BR" falls back to English.
     */
    public static String getLocalizedString(int stringId, String language) {
        // Maps the legacy ISO 639 codes "iw" and "in" onto the keys the map uses. Because equals
        // is called on the literal, a null language passes both checks without an exception.
        if ("iw".equals(language)) {
            language = "he"; // Normalize Hebrew.
        }
        if ("in".equals(language)) {
            language = "id"; // Normalize Indonesian.
        }
        // An unknown code gives null here, and so does a null language, since no null key is ever
        // stored. For example, "en" is not a key, so English text comes from defaultStrings.
        String[] currentStrings = stringsByLanguage.get(language);
        if (currentStrings == null) {
            currentStrings = defaultStrings;
        }
        // Trace for getLocalizedString(1, "de"): no normalization applies, the German table is
        // found, and slot 1, "Ja!", is returned.
        String currentString = currentStrings[stringId];
        // This second fallback covers null slots such as index 3 of the Dutch table. When
        // currentStrings is already defaultStrings, it never fires, because the English table has
        // no nulls.
        if (currentString == null) {
            currentString = defaultStrings[stringId];
        }
        // The result is never null for ids 0 to 10, since every path ends at a non-null entry of a
        // language table or of defaultStrings.
        return currentString;
    }
}
